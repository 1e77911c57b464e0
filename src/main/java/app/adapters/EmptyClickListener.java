/*
 * A click listener that ignores both the adapter it is given and every click.
 */
package app.adapters;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(ImagePagerAdapter adapter) {

    }
    @Override
    public void onClick(View view) {

    }
}
