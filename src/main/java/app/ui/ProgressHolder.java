/*
 * Groups two unrelated static helpers. One shows a progress dialog with a transparent window
 * background and keeps it in a shared static field. The other is a lenient Gson adapter, with its
 * factory, that reads numbers or numeric text into truncated ints and turns booleans, nulls and
 * unparseable text into null.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import dorlevia.selvorixApp.R;

import java.io.IOException;

public class ProgressHolder {
    /**
     * Holds only the most recently shown dialog, because each showProgress call overwrites it.
     */
    public static Dialog progressDialog;

    public static void showProgress(Context context) {
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.progress);
        // A transparent window background leaves only the layout's own content visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    public static final TypeAdapter<Number> numberAdapter = new TypeAdapter<Number>() {
        @Override
        public Number read(JsonReader jsonReader) throws IOException {
            JsonToken jsonToken = jsonReader.peek();
            int ordinal = jsonToken.ordinal();
            // Only tokens with ordinal 5 or 6 are read as text and parsed. Ordinal 7 consumes a
            // boolean and ordinal 8 consumes a null, both giving null, so the reader stays in
            // step. Any other token throws.
            if (ordinal != 5 && ordinal != 6) {
                if (ordinal == 7) {
                    jsonReader.nextBoolean();
                    return null;
                } else if (ordinal == 8) {
                    jsonReader.nextNull();
                    return null;
                } else {
                    throw new JsonSyntaxException("Expecting number, got: " + jsonToken);
                }
            }
            String valueString = jsonReader.nextString();
            try {
                // "42" gives 42. "12.9" fails integer parsing, parses as the double 12.9 and is
                // cast to 12. "-3.7" gives -3. "1e10" is clamped to 2147483647 by the cast. "abc"
                // fails both parses and yields null.
                return Integer.parseInt(valueString);
            } catch (NumberFormatException unused) {
                try {
                    return (int) Double.parseDouble(valueString);
                } catch (NumberFormatException unused2) {
                    return null;
                }
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Number number) throws IOException {
            // Writes the number unchanged; a null number is written as JSON null.
            jsonWriter.value(number);
        }
    };
    /**
     * Once registered with a Gson builder, the same lenient adapter serves both primitive int and
     * Integer fields.
     */
    public static final TypeAdapterFactory numberAdapterFactory = TypeAdapters.newFactory(int.class, Integer.class, numberAdapter);
}
