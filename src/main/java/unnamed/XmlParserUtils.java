/*
 * Static helpers that test an XmlPullParser's current event or look up an attribute of the current
 * tag, without advancing the parser.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlParserUtils {
    public static String findAttributeValue(XmlPullParser xmlPullParser, String attributeName) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            // The scan is case-sensitive and returns the first match; outside a start tag,
            // getAttributeCount is -1, so the loop is skipped and null is returned.
            if (xmlPullParser.getAttributeName(i).equals(attributeName)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The event check comes first, so the name is compared only on a start tag.
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(name);
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The name is compared only after the event is confirmed to be an end tag.
        return isEndTag(xmlPullParser) && xmlPullParser.getName().equals(name);
    }
}
