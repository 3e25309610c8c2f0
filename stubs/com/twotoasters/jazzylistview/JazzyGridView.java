// Stand-in for the JazzyListView library's grid, which is not served: a GridView that plays its
// transition effect on each cell as the cell is added.
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.twotoasters.jazzylistview.a.g;

public class JazzyGridView extends GridView {
    private g transitionEffect;

    public JazzyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(g transitionEffect) {
        this.transitionEffect = transitionEffect;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (transitionEffect != null) {
            transitionEffect.play(child);
        }
    }
}
