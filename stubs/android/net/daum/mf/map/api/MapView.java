/*
 * Stand-in for the Daum (Kakao) map SDK's MapView (net.daum.mf.map.api), a vendor jar with native
 * map-rendering libraries that no registry serves. The code only declares fields of this type, so
 * it is a plain, empty View.
 */
package net.daum.mf.map.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
