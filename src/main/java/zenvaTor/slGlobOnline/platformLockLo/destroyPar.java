package zenvaTor.slGlobOnline.platformLockLo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

import java.nio.ByteBuffer;

/** The engine's text forms: a text drawn into a bitmap in its size, style, alignment and line limit; the pixels go to the engine. */
class destroyPar {

    /** The engine asks for a text form; it is drawn on the UI thread. */
    public static void createForm(String text, int lines, int gravity, boolean bold, float textSize, boolean italic) {
        conceptLiMemb.instance.runOnUiThread(new FormCreateTask(text, lines, gravity, bold, textSize, italic));
    }

    static void drawForm(String text, int lines, int gravity, boolean bold, float textSize, boolean italic) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT,
                (bold ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL)));
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        Layout.Alignment alignment = horizontal == Gravity.CENTER_HORIZONTAL ? Layout.Alignment.ALIGN_CENTER
                : horizontal == Gravity.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, paint)));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment).setMaxLines(lines > 0 ? lines : Integer.MAX_VALUE).build();
        final Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        final ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        conceptLiMemb.instance.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                formReady(bitmap.getWidth(), bitmap.getHeight(), pixels.array());
            }
        });
    }

    /** The engine's side, on the GL thread: the form's size and its RGBA pixels. */
    static native void formReady(int width, int height, byte[] pixels);
}
