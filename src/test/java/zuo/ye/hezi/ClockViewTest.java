/*
 * Robolectric tests for ClockView in native graphics mode, so drawing into a Bitmap produces real
 * pixels. The first test sets every attribute listed in ClockAttrs, reads the private fields back
 * by reflection, checks the size chosen without constraints, and samples pixels of a 300 by 300
 * drawing. The second draws a clock with default attributes on a screen whose density is below
 * one.
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import zuo.ye.hezi.view.ClockView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockViewTest {

    @Test
    public void clockTakesItsXmlAttributesMeasuresAndDraws() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Values are raw strings resolved as XML would be: "12" is read as a plain integer, and
        // "20px" as a pixel dimension, so textSize is exactly 20f at any density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clockFaceColor, "#FFFFEB3B")
                .addAttribute(R.attr.clockCenterRadius, "12")
                .addAttribute(R.attr.clockBorderColor, "#FF3F51B5")
                .addAttribute(R.attr.clockCompact, "true")
                .addAttribute(R.attr.clockTextSize, "20px")
                .addAttribute(R.attr.clockSecondColor, "#FF4CAF50")
                .addAttribute(R.attr.clockTextColor, "#FF795548")
                .build();
        ClockView clock = new ClockView(activity, attrs);
        assertEquals(0xFFFFEB3B, field(clock, "faceColor"));
        assertEquals(12, field(clock, "centerRadius"));
        assertEquals(0xFF3F51B5, field(clock, "borderColor"));
        assertEquals(true, field(clock, "isCompact"));
        assertEquals(20f, field(clock, "textSize"));
        assertEquals(0xFF4CAF50, field(clock, "secondColor"));
        assertEquals(0xFF795548, field(clock, "textColor"));

        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // With no constraints in either direction, ClockView picks full screen width by one third
        // of screen height.
        clock.measure(unspecified, unspecified);
        assertEquals(QMUIDisplayHelper.getScreenWidth(activity), clock.getMeasuredWidth());
        assertEquals(QMUIDisplayHelper.getScreenHeight(activity) / 3, clock.getMeasuredHeight());

        Bitmap bitmap = drawAt300(clock);
        // A pixel near the corner must stay unpainted.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2));
        // The cast applies to density before multiplying, so density 1.5 gives a padding of 10,
        // not 15.
        int padding = (int) activity.getResources().getDisplayMetrics().density * 10;
        // Both the center and a point padding pixels in from the right edge must have the border
        // color; at the default density of 1 that point is x = 150 + 150 - 10 = 290.
        assertEquals(0xFF3F51B5, bitmap.getPixel(150, 150));
        assertEquals(0xFF3F51B5, bitmap.getPixel(150 + 150 - padding, 150));
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void clockDrawsOnAScreenBelowOneDensity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClockView clock = new ClockView(activity);
        Bitmap bitmap = drawAt300(clock);
        assertEquals(Color.BLACK, bitmap.getPixel(150, 150));
    }

    /**
     * Measures EXACTLY 300 in both directions and lays the view out at the origin, so its bounds
     * match the 300 by 300 bitmap before it draws.
     */
    private static Bitmap drawAt300(ClockView clock) {
        int exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        clock.measure(exactly, exactly);
        clock.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Reads a private field by its name; renaming the field in ClockView makes this throw
     * NoSuchFieldException.
     */
    private static Object field(ClockView clock, String name) throws Exception {
        Field field = ClockView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(clock);
    }
}
