/*
 * Describes one HTTP call. It holds the URL, method, headers, body settings and one parameter
 * handler per argument, all copied from a builder. toRequest feeds each argument to its handler to
 * build an okhttp Request, and adapt turns a Response into the result type through callAdapter.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Converter;

public final class ServiceMethod<R, T> {
   /**
    * Matches path placeholders such as {id}, whose names start with a letter. Group 1 holds the
    * name.
    */
   public static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");
   public static final Pattern PARAM_NAME_REGEX = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");
   public final HttpMethod httpMethod;
   public final HttpUrl httpUrl;
   public final String relativeUrl;
   public final String headers;
   public final ContentType contentType;
   public final MediaType mediaType;
   public final boolean hasBody;
   public final boolean isFormEncoded;
   public final boolean isMultipart;
   public final ValueWriter<?>[] parameterHandlers;

   public final Converter<R, T> responseConverter;

   public final ResponseAdapter<Response, R> callAdapter;

   public ServiceMethod(ServiceMethodBuilder<R, T> builder) {
      this.httpUrl = builder.config.httpUrl();
      this.responseConverter = builder.responseConverter;
      this.httpMethod = builder.config.httpMethod();
      this.callAdapter = builder.callAdapter;
      this.relativeUrl = builder.relativeUrl;
      this.headers = builder.headers;
      this.contentType = builder.contentType;
      this.mediaType = builder.mediaType;
      this.hasBody = builder.hasBody;
      this.isFormEncoded = builder.isFormEncoded;
      this.isMultipart = builder.isMultipart;
      this.parameterHandlers = builder.parameterHandlers;
   }

   /**
    * The LinkedHashSet keeps first-seen order and drops repeats, so "/a/{x}/{y}/{x}" gives [x, y].
    */
   public static Set<String> parsePathParameters(String path) {
      Matcher m = PARAM_URL_REGEX.matcher(path);
      Set<String> patterns = new LinkedHashSet<>();

      while(m.find()) {
         patterns.add(m.group(1));
      }

      return patterns;
   }

   public Request toRequest(Object... args) {
      RequestBuilder requestBuilder = new RequestBuilder(this.httpUrl, this.relativeUrl, this.httpMethod, this.headers, this.contentType, this.mediaType, this.hasBody, this.isFormEncoded, this.isMultipart);
      ValueWriter<Object>[] handlers = (ValueWriter[])this.parameterHandlers;
      int argumentCount;
      // A null argument array counts as zero arguments.
      if (args != null) {
         argumentCount = args.length;
      } else {
         argumentCount = 0;
      }

      // Each handler consumes the argument at the same position, so the counts must match exactly,
      // or an IllegalArgumentException is thrown before any handler runs.
      if (argumentCount != handlers.length) {
         throw new IllegalArgumentException("Argument count (" + argumentCount + ") doesn't match expected count (" + handlers.length + ")");
      } else {
         for(int p = 0; p < argumentCount; ++p) {
            handlers[p].write(requestBuilder, args[p]);
         }

         return requestBuilder.build();
      }
   }

   public R adapt(Response response) {
      return this.callAdapter.adapt(response);
   }
}
