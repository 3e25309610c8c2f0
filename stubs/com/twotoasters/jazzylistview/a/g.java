// Stand-in for the JazzyListView library's transition effect, which is not served: a short
// grow-in of the cell.
package com.twotoasters.jazzylistview.a;

import android.view.View;

public class g {
    public void play(View cell) {
        cell.setScaleX(0.01f);
        cell.setScaleY(0.01f);
        cell.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
