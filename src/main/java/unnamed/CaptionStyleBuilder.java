/*
 * Holds caption settings and passes them to CaptionStyle in build. The Context constructor fills
 * them from the system captioning service. Below API level 19 nothing is read, and below API level
 * 23 nothing is read unless the calling thread has a Looper. Only textFlags and languageTag are
 * ever set from the system; language, enabled and fontScaleSize keep their defaults unless callers
 * assign them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import java.util.Locale;

public class CaptionStyleBuilder {
   public String language = null;
   public String languageTag = null;
   public int textFlags = 0;
   public boolean enabled = false;
   public int fontScaleSize = 0;

   @Deprecated
   public CaptionStyleBuilder() {
   }

   public CaptionStyleBuilder(Context context) {
      this();
      this.setFromSystem(context);
   }

   public CaptionStyle build() {
      return new CaptionStyle(this.language, this.languageTag, this.textFlags, this.enabled, this.fontScaleSize);
   }

   public CaptionStyleBuilder setFromSystem(Context context) {
      if (ParcelHelper.SDK_INT >= 19) {
         this.updateFromCaptioningManager(context);
      }

      return this;
   }

   public final void updateFromCaptioningManager(Context context) {
      if (ParcelHelper.SDK_INT < 23 && Looper.myLooper() == null) {
         return;
      }

      CaptioningManager captioningManager = (CaptioningManager)context.getSystemService("captioning");
      // When the service is missing or captioning is off, every field keeps its current value.
      // languageTag changes only when the system reports a locale.
      if (captioningManager != null && captioningManager.isEnabled()) {
         this.textFlags = 1088;
         Locale locale = captioningManager.getLocale();
         if (locale != null) {
            this.languageTag = ParcelHelper.getLocaleLanguageTag(locale);
         }
      }
   }
}
