package app.adapters;

import android.widget.Toast;

/**
 * Ad callbacks for CategoryListAdapter rows. The toasts use duration 0, which is
 * Toast.LENGTH_SHORT; e and f do nothing.
 */
public class CategoryAdListener extends c.g.b.b.a.b_2 {
    public final CategoryListAdapter adapter;

    @Override
    public void a() {
        Toast.makeText(this.adapter.context, "Ad is closed!", 0).show();
    }

    @Override
    public void b(int i) {
        Toast.makeText(this.adapter.context, "Ad failed to load! error code: " + i, 0).show();
    }

    @Override
    public void d() {
        Toast.makeText(this.adapter.context, "Ad left application!", 0).show();
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    public CategoryAdListener(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }
}
