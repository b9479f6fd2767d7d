// Stand-in for androidx.navigation.NavInflater: reads a graph from res/xml (<navigation>, <fragment>, <action>).
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class NavInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        NavGraph graph = new NavGraph();
        NavDestination current = graph;
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                switch (parser.getName()) {
                    // A nested navigation element lands here too and overwrites the root's id and
                    // start, whereas the real inflater makes it a nested graph.
                    case "navigation":
                        graph.id = id;
                        graph.startDestId = parser.getAttributeResourceValue(null, "startDestination", 0);
                        break;
                    case "action":
                        int popUpTo = parser.getAttributeResourceValue(null, "popUpTo", -1);
                        NavOptions options = new NavOptions(popUpTo, parser.getAttributeBooleanValue(null, "popUpToInclusive", false));
                        current.actions.put(id, new NavAction(parser.getAttributeResourceValue(null, "destination", 0), options));
                        break;
                    // Every other tag, argument and deepLink included, becomes a plain destination
                    // here; the real inflater attaches those to the enclosing destination.
                    default:
                        current = new NavDestination();
                        current.id = id;
                        current.className = parser.getAttributeValue(ANDROID, "name");
                        graph.nodes.put(id, current);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
        }
        return graph;
    }
}
