/*
 * Draws an analog clock that redraws itself about once a second. Each onDraw sizes the dial from
 * the view's current size and paints the face, border and center dot. drawTicks then moves the
 * canvas origin to the center and draws 60 ticks and 12 numbers, and drawTimeHands turns the
 * system time into angles for drawHands. Colors and sizes come from XML attributes read in the
 * constructor before initPaints copies them into paints.
 */
package zuo.ye.hezi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Calendar;

import zuo.ye.hezi.ClockAttrs;

public class ClockView extends View {
    /**
     * All paints stay null until initPaints builds them from the color and size fields; changing
     * those fields later has no effect until initPaints runs again.
     */
    private Paint facePaint = null;
    private Paint borderPaint = null;
    private Paint tickPaint = null;
    private Paint textPaint = null;
    private Paint centerPaint = null;
    private Paint hourPaint = null;
    private Paint minutePaint = null;
    private Paint secondPaint = null;
    // 刻度盘颜色
    private int faceColor = Color.WHITE;
    // 刻度盘环颜色
    private int borderColor = Color.BLACK;
    // 秒针颜色
    private int secondColor = Color.RED;
    // 数字颜色
    private int textColor = Color.BLACK;
    // 是否显示刻度和数字
    private boolean isCompact = false;
    // 表盘半径
    private int radius = 0;
    // 字体大小
    private float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
    // 表盘中心点半径
    private int centerRadius = 10;
    // X轴中心点
    private int centerX = 0;
    // Y轴中心点
    private int centerY = 0;
    // 宽度
    private final int defaultWidth;
    // 高度
    private final int defaultHeight;
    // 整点刻度长度 = 半径 / 该值
    private final int hourTickStep;
    // 分钟刻度长度 = 半径 / 该值
    private final int minuteTickStep;
    // 内间距
    private final int padding;
    // 数字偏移量
    private final int numberOffset;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultWidth = QMUIDisplayHelper.getScreenWidth(context);
        defaultHeight = QMUIDisplayHelper.getScreenHeight(context);

        // Density is cut to an int, so on a 1.5x screen it becomes 1 and the step sizes shrink; it
        // stays at least 1, so the divisors below are never 0 on a screen below 1x.
        int density = Math.max(1, (int) getResources().getDisplayMetrics().density);
        // For density 3 this gives steps of 12 and 24 and a padding of 30 px, so hour ticks are
        // radius/12 long and minute ticks radius/24.
        hourTickStep = density * 4;
        minuteTickStep = density * 8;
        padding = density * 10;
        numberOffset = padding;

        if (attrs != null) {
            // Indices 0 to 6 are positions in ClockAttrs.ATTRS, so they must follow that array's
            // order; centerRadius is read as a plain int and used as pixels with no unit
            // conversion.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ClockAttrs.ATTRS, defStyleAttr, 0);
            faceColor = a.getColor(0, faceColor);
            borderColor = a.getColor(2, borderColor);
            secondColor = a.getColor(5, secondColor);
            textColor = a.getColor(6, textColor);
            isCompact = a.getBoolean(3, isCompact);
            textSize = a.getDimension(4, textSize);
            centerRadius = a.getInt(1, centerRadius);
            a.recycle();
        }

        initPaints();
    }

    /**
     * Draws in the coordinate system left by drawTicks, whose translate to the center sits outside
     * its save/restore; onDraw's outer restore later undoes both that translate and the 180° turn
     * here. Angles are in degrees, clockwise from 12 o'clock.
     */
    private void drawHands(Canvas canvas, int hour, int minute,
                           int second) {
        float handLength;
        int hourInset;
        // Both branches use the same hour inset and differ only in base length: with radius 300 it
        // is 200 when compact and 250 otherwise, making the hour hand 125 or 175 px.
        if (this.isCompact) {
            handLength = radius - radius / 3.0f;
            hourInset = 75;
        } else {
            handLength = radius - radius / 6.0f;
            hourInset = 75;
        }
        // Turning 180° makes the positive y direction, along which every hand is drawn, point at
        // 12 o'clock, so angle 0 means straight up.
        canvas.rotate(180);
        canvas.save();
        canvas.rotate(hour);
        // Hand lengths are handLength less 75, 45 and 15 px, so hour is shortest and second longest.
        canvas.drawLine(0, centerRadius - 2, 0, handLength - hourInset, hourPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(minute);
        canvas.drawLine(
                0, centerRadius - 2, 0, handLength - 45,
                minutePaint);

        canvas.restore();

        canvas.save();
        canvas.rotate(second);
        canvas.drawLine(0, centerRadius, 0, handLength - 15,
                secondPaint);

        canvas.restore();
    }

    private void drawTicks(Canvas canvas) {
        canvas.translate(centerX, centerY);
        canvas.save();
        int tickLineLength = radius / hourTickStep;
        int minuteTickLineLength = radius / minuteTickStep;

        for (int ticks = 0; ticks < 60; ticks++) {

            // Every fifth tick is an hour mark and gets the longer line plus a number; the others
            // get the short line.
            if (ticks % 5 == 0) {

                // Paint numbers
                canvas.save();
                Rect bounds = new Rect();
                // Tick 0 is labeled 12 and the others ticks/5, so tick 15 becomes 3.
                int num = (ticks == 0) ? 12 : ticks / 5;
                textPaint.getTextBounds(num + "", 0, (num + "").length(),
                        bounds);
                int textHeight = bounds.bottom - bounds.top;
                // Moves inward along the current rotated up axis to just inside the tick, then
                // rotates by ticks * -6 to cancel the 6° turns so far, so the number stands
                // upright; at tick 15 the canvas sits at 90° and is turned back by 90°.
                canvas.translate(0, -radius + tickLineLength + textHeight / 2.0F + numberOffset);
                canvas.rotate(ticks * -6);
                // Putting the baseline half the text height below the point centers the digits
                // vertically; CENTER alignment centers them horizontally.
                canvas.drawText(num + "", 0, textHeight / 2.0F, textPaint);
                canvas.restore();


                canvas.drawLine(0, -radius + tickLineLength, 0, -radius,
                        tickPaint);
            } else {
                canvas.drawLine(0, -radius + minuteTickLineLength, 0, -radius,
                        tickPaint);
            }
            // Sixty turns of 6° make 360°; the restore below returns to the state saved after the
            // translate, so the origin stays at the center for drawHands.
            canvas.rotate(6);
        }
        canvas.restore();
    }

    private void drawTimeHands(Canvas canvas) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Each unit becomes degrees: 3 o'clock gives 90, and 30 minutes give 180, which adds an
        // hour offset of 15, so at 3:30 the hour hand sits at 105°.
        int hourA = (int) ((hour / 12F) * 360F);
        int minuteA = (int) ((minute / 60F) * 360F);

        // 时针随分钟偏移
        int hourOffset = (int) ((minuteA / 360F) * 30F);
        int secondA = (int) ((second / 60F) * 360F);
        drawHands(canvas, hourA + hourOffset, minuteA, secondA);
    }

    public void initPaints() {
        facePaint = new Paint();
        facePaint.setColor(faceColor);
        facePaint.setAntiAlias(true);
        facePaint.setStrokeWidth(10.0f);
        facePaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(5.0f);
        borderPaint.setStyle(Paint.Style.STROKE);

        tickPaint = new Paint();
        tickPaint.setColor(isCompact ? borderColor : Color.TRANSPARENT);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(5.0f);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setShadowLayer(2, 2, 2, 2);

        textPaint = new Paint();
        textPaint.setColor(isCompact ? textColor : Color.TRANSPARENT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setDither(true);
        textPaint.setSubpixelText(true);

        centerPaint = new Paint();
        centerPaint.setColor(borderColor);
        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(15);
        centerPaint.setDither(true);

        hourPaint = new Paint();
        hourPaint.setColor(borderColor);
        hourPaint.setAntiAlias(true);
        hourPaint.setStrokeWidth(7);
        hourPaint.setDither(true);
        hourPaint.setShadowLayer(2, 2, 0, borderColor);

        minutePaint = new Paint();
        minutePaint.setColor(borderColor);
        minutePaint.setAntiAlias(true);
        minutePaint.setStrokeWidth(5);
        minutePaint.setDither(true);

        secondPaint = new Paint();
        secondPaint.setColor(secondColor);
        secondPaint.setAntiAlias(true);
        secondPaint.setStrokeWidth(5);
        secondPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on every draw so that size changes take effect; a 1080×640 view with 30 px
        // padding gives radius 290, centered at (540, 320).
        radius = Math.min(getWidth(), getHeight()) / 2 - padding;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // This save and the final restore undo the translate in drawTicks and the 180° turn in
        // drawHands before the next frame.
        canvas.save();

        canvas.drawCircle(centerX, centerY, radius, facePaint);

        canvas.drawCircle(centerX, centerY, radius, borderPaint);

        canvas.drawCircle(centerX, centerY, centerRadius, centerPaint);

        drawTicks(canvas);

        drawTimeHands(canvas);
        canvas.restore();
        // Queues the next redraw one second out; since each draw queues another, the clock keeps
        // updating for as long as the view is drawn.
        postInvalidateDelayed(1000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Any mode other than EXACTLY, such as wrap_content, falls back to the screen width and a
        // third of the screen height, giving 1080×780 on a 1080×2340 screen.
        width = widthMode == MeasureSpec.EXACTLY ? width : defaultWidth;
        height = heightMode == MeasureSpec.EXACTLY ? height : defaultHeight / 3;
        setMeasuredDimension(width, height);
    }
}
