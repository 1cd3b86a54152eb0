/*
 * Draws two temperature polylines, highs above lows, with a dot and a degree label at each point,
 * across seven equal columns. setGeometry supplies the column centres and the baseline, and
 * setData stores the lists, turns them into offsets above minTemp and requests a redraw. onDraw
 * scales those offsets by a per-degree spacing taken from the max-min span, so a higher
 * temperature is drawn higher. setGeometry must run before drawing, because the columns and the
 * baseline otherwise stay at zero.
 */
package belneza.com.cn.ui.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.InputValidator;

import java.util.ArrayList;
import java.util.List;

public class TrendView extends View {
	private Paint topPointPaint;
	private Paint topLinePaint;
	private Paint topTextPaint;
	private Paint lowPointPaint;
	private Paint lowLinePaint;
	private Paint lowTextPaint;
	private List<Integer> highTemps;
	private List<Integer> lowTemps;
	private int minTemp;
	private int maxTemp;
	private List<Integer> highOffsets;
	private List<Integer> lowOffsets;
	/**
	 * Holds one x centre per column, so each temperature list can have at most seven entries.
	 */
	private int[] xPositions = new int[7];
	private int baseY;
	private float pointRadius = 8;
	private Context context;

	public TrendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Runs after context is stored, because building the paints reads resources and the
		// display density through context.
		initPaints();
	}

	public TrendView(Context context) {
		super(context);
		this.context = context;
		initPaints();
	}

	private void initPaints() {
		// Replaces the field's default of 8 with 4 dp in pixels. The lists start empty, so onDraw
		// draws nothing until setData is called.
		pointRadius = InputValidator.dp2px(context, 4);
		highTemps = new ArrayList<Integer>();
		lowTemps = new ArrayList<Integer>();
		highOffsets = new ArrayList<Integer>();
		lowOffsets = new ArrayList<Integer>();

		topPointPaint = new Paint();
		topPointPaint.setAntiAlias(true);
		int toppoint = context.getResources().getColor(R.color.toppoint);
		topPointPaint.setColor(toppoint);

		topLinePaint = new Paint();
		int topline = context.getResources().getColor(R.color.topline);
		topLinePaint.setColor(topline);
		topLinePaint.setAntiAlias(true);
		topLinePaint.setStrokeWidth(3);
		topLinePaint.setStyle(Paint.Style.FILL);

		topTextPaint = new Paint();
		topTextPaint.setAntiAlias(true);
		int toptext = context.getResources().getColor(R.color.toptext);
		topTextPaint.setColor(toptext);
		topTextPaint.setTextSize(InputValidator.sp2px(context, 14));
		topTextPaint.setTextAlign(Paint.Align.CENTER);

		lowPointPaint = new Paint();
		lowPointPaint.setAntiAlias(true);
		int lowpointcolor = context.getResources().getColor(R.color.lowpoint);
		lowPointPaint.setColor(lowpointcolor);

		lowLinePaint = new Paint();
		int lowlineint = context.getResources().getColor(R.color.lowline);
		lowLinePaint.setColor(lowlineint);
		lowLinePaint.setAntiAlias(true);
		lowLinePaint.setStrokeWidth(3);
		lowLinePaint.setStyle(Paint.Style.FILL);

		lowTextPaint = new Paint();
		lowTextPaint.setAntiAlias(true);
		int lowtextint = context.getResources().getColor(R.color.lowtext);
		lowTextPaint.setColor(lowtextint);
		lowTextPaint.setTextSize(InputValidator.sp2px(context, 14));
		lowTextPaint.setTextAlign(Paint.Align.CENTER);
	}

	private void computeOffsets() {
		// Each offset is the temperature minus minTemp. For example, with minTemp 12 a high of 20
		// gives 8. The loop follows highTemps' size, so lowTemps must be at least as long.
		highOffsets.clear();
		lowOffsets.clear();
		int len = highTemps.size();
		for (int i = 0; i < len; i++) {
			highOffsets.add(highTemps.get(i) - minTemp);
			lowOffsets.add(lowTemps.get(i) - minTemp);
		}
	}

	// Vertical spacing per degree; narrower temperature ranges get more space
	private float getTempSpace() {
		// A span of 12, from 18 to 30, gives 6 dp per degree. A span of zero, a negative span or
		// one above 30 gets 1 dp.
		int span = maxTemp - minTemp;
		float space;
		if (span > 0 && span <= 5)
			space = 14f;
		else if (span > 5 && span <= 10)
			space = 8f;
		else if (span > 10 && span <= 15)
			space = 6f;
		else if (span > 15 && span <= 20)
			space = 4f;
		else if (span > 20 && span <= 25)
			space = 3f;
		else if (span > 25 && span <= 30)
			space = 2.5f;
		else
			space = 1f;
		return InputValidator.dp2px(context, space);
	}

	// Centers of seven equally wide columns across the given width
	public void setGeometry(int width, int baseY) {
		// Each column centre sits at an odd fourteenth of the width. With a width of 700 they fall
		// at 50, 150, 250 and so on up to 650.
		xPositions[0] = width / 14;
		xPositions[1] = width * 3 / 14;
		xPositions[2] = width * 5 / 14;
		xPositions[3] = width * 7 / 14;
		xPositions[4] = width * 9 / 14;
		xPositions[5] = width * 11 / 14;
		xPositions[6] = width * 13 / 14;
		this.baseY = baseY;
	}

	public void setData(List<Integer> highTemps, List<Integer> lowTemps,
			int maxTemp, int minTemp) {
		this.highTemps = highTemps;
		this.lowTemps = lowTemps;
		this.maxTemp = maxTemp;
		this.minTemp = minTemp;
		// Offsets must be recomputed here, because onDraw reads only the offset lists for heights.
		computeOffsets();
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float tempSpace = getTempSpace();
		Paint.FontMetrics fm = topTextPaint.getFontMetrics();
		float tempTextHeight = fm.bottom - fm.top;
		// drawText treats y as the baseline, so high labels sit half a text height above their
		// points and low labels a full text height below.
		int highTextBottom = (int) (baseY - tempTextHeight / 2);
		int lowTextTop = (int) (baseY + tempTextHeight);
		for (int i = 0; i < highTemps.size(); i++) {
			float offsetY = -highOffsets.get(i) * tempSpace;

			// A high point whose offset is exactly 100 gets no line, label or dot.
			if (highOffsets.get(i) == 100) {
			} else {
				// Each point draws the segment to its right-hand neighbour, so the last point
				// draws only its label and dot.
				if (i != highOffsets.size() - 1) {
					canvas.drawLine(xPositions[i], baseY + offsetY,
							xPositions[i + 1],
							baseY + (-highOffsets.get(i + 1) * tempSpace),
							topLinePaint);
				}			
				canvas.drawText(String.valueOf(highTemps.get(i)) + "°",
						xPositions[i], highTextBottom + offsetY, topTextPaint);
				canvas.drawCircle(xPositions[i], baseY + offsetY, pointRadius,
						topPointPaint);
			}
		}
		// The low curve repeats the same segment, label and dot steps, following lowOffsets' size
		// and with no skip case.
		for (int i = 0; i < lowOffsets.size(); i++) {
			float offsetY = -lowOffsets.get(i) * tempSpace;
			if (i != lowOffsets.size() - 1) {	
				canvas.drawLine(xPositions[i], baseY + offsetY,
						xPositions[i + 1], baseY + (-lowOffsets.get(i + 1)
								* tempSpace), lowLinePaint);
			}
			canvas.drawText(String.valueOf(lowTemps.get(i)) + "°", xPositions[i],
					lowTextTop + offsetY, lowTextPaint);
			canvas.drawCircle(xPositions[i], baseY + offsetY, pointRadius,
					lowPointPaint);
		}
	}
}
