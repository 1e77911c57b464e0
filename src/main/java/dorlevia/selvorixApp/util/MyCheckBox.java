/*
 * Adds no behaviour to AppCompatCheckBox. With only the (Context, AttributeSet) constructor, it is
 * created by layout inflation.
 */
package dorlevia.selvorixApp.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box of the report screen's reasons, inflated from its layout.
 */
public class MyCheckBox extends AppCompatCheckBox {
    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
