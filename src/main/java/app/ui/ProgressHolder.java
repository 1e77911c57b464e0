package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import c.g.d.a0;
import c.g.d.c0.a0.o;
import c.g.d.w;
import c.g.d.z;

import dorlevia.selvorixApp.R;

public class ProgressHolder {
    public static Dialog progressDialog;

    public static void showProgress(Context context) {
        // Each call replaces the shared reference; an earlier dialog is not dismissed here.
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    public static final z<Number> numberAdapter = new z<Number>() {
        @Override
        public Number a(c.g.d.e0.a_2 jsonReader) {
            c.g.d.e0.b_2 jsonToken = jsonReader.j0();
            int ordinal = jsonToken.ordinal();
            // Token kinds 5 and 6 are read as text, 7 and 8 return null after one reader call, and
            // any other kind throws.
            if (ordinal != 5 && ordinal != 6) {
                if (ordinal == 7) {
                    jsonReader.Z();
                    return null;
                } else if (ordinal == 8) {
                    jsonReader.f0();
                    return null;
                } else {
                    throw new w("Expecting number, got: " + jsonToken);
                }
            }
            String valueString = jsonReader.h0();
            try {
                return Integer.parseInt(valueString);
            } catch (NumberFormatException unused) {
                try {
                    // Decimal text truncates toward zero and saturates, so "3.9" gives 3 and
                    // "1e10" gives 2147483647; text that still fails to parse gives null.
                    return (int) Double.parseDouble(valueString);
                } catch (NumberFormatException unused2) {
                    return null;
                }
            }
        }

        @Override
        public void b(c.g.d.e0.c_2 jsonWriter, Number number) {
            jsonWriter.c0(number);
        }
    };
    public static final a0 numberAdapterFactory = o.a(int.class, Integer.class, numberAdapter);
}
