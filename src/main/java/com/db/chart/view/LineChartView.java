/*
 * Draws every visible line set on the chart canvas and builds touch regions for its points. For
 * each set, a() styles the shared line paint from the set: colour, width, alpha, shadow and dash.
 * It then draws a straight or curved path, may fill the area beneath it, and draws the dots and
 * icons on top. The renderer's paints are reused for every set and keep whatever the previous set
 * left on them, so each step must set each property it relies on. b() returns one list of square
 * regions per set, in the same order as the points.
 */
package com.db.chart.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.db.chart.b.c_2;
import com.db.chart.b.d_2;
import com.db.chart.b.f;
import com.db.williamchart.R;

import java.util.ArrayList;

/**
 * The Line Chart
 */
public class LineChartView extends ChartView {
	
	/**
	 * Paint objects specific to the line chart
	 */
	private final g renderer;

	/**
	 * Defines the area of each point where we can touch them to retrieve their data
	 */
	private float dotRegionRadius;

//-------------------------------------
// CONSTRUCTORS
//-------------------------------------
	
	public LineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		b(e.b);
		
		context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChartAttrs, 0, 0).recycle();
		
		this.renderer = new g(this);

		// getDimension returns pixels, so the touch squares built in b() scale with screen
		// density.
		dotRegionRadius = getResources().getDimension(R.dimen.dot_region_radius);
	}

//-------------------------------------
// LIFECYCLE
//-------------------------------------
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		g.access$1900(this.renderer);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		g.access$2000(this.renderer);
	}

//-------------------------------------
// DRAW
//-------------------------------------
	
	@Override
	public final void a(Canvas canvas, ArrayList<d_2> data) {
		for (d_2 set : data) {
			com.db.chart.b.e lineSet = (com.db.chart.b.e) set;

			if (!lineSet.d()) {
				continue;
			}

			// Styling
			renderer.d.setColor(lineSet.l());
			renderer.d.setStrokeWidth(lineSet.k());
			
			Paint p = renderer.d;
			// c() is used as a 0–1 opacity scaled to 0–255; for example 0.5 gives 127 after
			// truncation.
			p.setAlpha((int) (lineSet.c() * 255));

			// The shadow is never more opaque than the line: with c() 0.5 (alpha 127) and w()[0]
			// 200, the shadow alpha is 127.
			int setShadowAlpha = (int) (lineSet.c() * 255) < lineSet.w()[0] 
					     ? (int) (lineSet.c() * 255) : lineSet.w()[0];

			p.setShadowLayer(lineSet.t(),
							 lineSet.u(),
							 lineSet.v(),
							 Color.argb(setShadowAlpha,
									 	lineSet.w()[1],
									 	lineSet.w()[2],
									 	lineSet.w()[3]));
			
			// g() selects a dash pattern built from r() and s(); otherwise the effect is cleared
			// so a previous set's dashes do not carry over.
			if (lineSet.g()) {
				renderer.d.setPathEffect(new DashPathEffect(
						lineSet.r(), lineSet.s()));
			} else {
				renderer.d.setPathEffect(null);
			}

			if (!lineSet.h()) {
				drawLines(canvas, lineSet);
			} else {
				drawCurvedLines(canvas, lineSet);
			}

			// Dots are drawn after the line so they sit above it.
			drawPoints(canvas, lineSet);
		}
	}
	
	private void drawPoints(Canvas canvas, com.db.chart.b.e set) {
		f point;
		
		// Only points from index p() up to but excluding q() are drawn, and points whose d() is
		// false are skipped.
		for (int i = set.p(); i < set.q(); i++) {
			point = (f) set.b(i);
			
			if (!point.d()){
				continue;
			}
			
			this.renderer.b.setColor(point.i());
			this.renderer.b.setAlpha((int) (set.c() * 255));
			this.a(this.renderer.b, set.c(), point);
	
			canvas.drawCircle(point.g(), point.h(), point.c(), this.renderer.b);
			
			// The outline reuses the fill's centre and radius and is drawn after it with the
			// stroke paint.
			if (point.a()) {
				this.renderer.c.setStrokeWidth(point.b());
				this.renderer.c.setColor(point.n());
				this.renderer.c.setAlpha((int) (set.c() * 255));
				this.a(this.renderer.c, set.c(), point);
	
				canvas.drawCircle(point.g(), point.h(), point.c(), this.renderer.c);
			}

            if (point.o() != null) {
                Drawable icon = point.o();
                Bitmap bitmap;

                // A drawable that is not already a bitmap is rendered into a new ARGB bitmap at
                // its intrinsic size, so both kinds are drawn the same way.
                if (icon instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) icon).getBitmap();
                } else {
                    bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);
                    icon.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight());
                    icon.draw(canvas1);
                }

                // Subtracting half the bitmap size centres it on the point; a 24x24 icon at
                // (100,50) is drawn from (88,38).
                canvas.drawBitmap(bitmap, point.g() - bitmap.getWidth()/2, point.h() - bitmap.getHeight()/2, this.renderer.b);
            }
		}
	}
	
	private void drawLines(Canvas canvas, com.db.chart.b.e set) {
		// min starts at e() and drops to the smallest y seen, which is the highest point on screen
		// and becomes the top of the area gradient.
		float min = e();
		float startX, startY, stopX, stopY;

		Path pArea = new Path();
		Path p = new Path();

		for (int i = set.p(); i < set.q(); i++) {
			stopX = set.b(i).g();
			stopY = set.b(i).h();
			
			if (stopY < min) {
				min = stopY;
			}
			
			// The first point in range starts both paths, and each later point adds a straight
			// segment. Two paths are needed because drawArea closes pArea down to the bottom, and
			// that edge must not appear on the stroked line.
			if (i == set.p()) { 
				startX = stopX;
				startY = stopY;
				
				p.moveTo(startX, startY);
				pArea.moveTo(startX, startY);
			} else {
				p.lineTo(stopX, stopY);
				pArea.lineTo(stopX, stopY);
			}
		}

		// The area is filled before the line is stroked so the line stays visible over the fill.
		if (set.i() || set.j()) {
			drawArea(canvas, pArea, set, min);
		}
		
		canvas.drawPath(p, this.renderer.d);
	}
	
	private void drawCurvedLines(Canvas canvas, com.db.chart.b.e set) {
		float min = e();
		float control1X, control2X, control1Y, control2Y, startX, startY, stopX, stopY;

		Path pArea = new Path();
		Path p = new Path();

		// The start is placed before the loop, and the loop stops one point early because each
		// pass draws the segment from point i to point i+1. min is updated only from each
		// segment's start point.
		p.moveTo(set.b(set.p()).g(), set.b(set.p()).h());
		pArea.moveTo(set.b(set.p()).g(), set.b(set.p()).h());
		for (int i = set.p(); i < set.q() - 1; i++) {
			startX = set.b(i).g();
			startY = set.b(i).h();
			
			if (startY < min) {
				min = startY;
			}
			
			stopX = set.b(i + 1).g();
			stopY = set.b(i + 1).h();

			// Bezier control points taken from the neighbouring points
			control1X = startX + 0.15f * (stopX - set.b(clampIndex(set.f(), i - 1)).g());
			control1Y = startY + 0.15f * (stopY - set.b(clampIndex(set.f(), i - 1)).h());
			control2X = stopX - 0.15f * (set.b(clampIndex(set.f(), i + 2)).g() - startX);
			control2Y = stopY - 0.15f * (set.b(clampIndex(set.f(), i + 2)).h() - startY);

			// Control points follow the neighbouring points, with indices clamped to 0..f()-1. For
			// points (0,0), (10,10), (20,0) and i=0, the previous index clamps to 0, giving
			// control1 (1.5,1.5), and point 2 gives control2 (7,10).
			p.cubicTo(control1X, control1Y, control2X, control2Y, stopX, stopY);

			pArea.cubicTo(control1X, control1Y, control2X, control2Y, stopX, stopY);
		}
		
		if (set.i() || set.j()) {
			drawArea(canvas, pArea, set, min);
		}

		canvas.drawPath(p, renderer.d);
	}
	
	private void drawArea(Canvas canvas, Path pArea, com.db.chart.b.e set, float min) {
		float bottom = super.e();
		
		this.renderer.e.setAlpha((int) (set.c() * 255));

		// A solid colour and a gradient can both be set; when a shader is present, Android paints
		// with it instead of the colour.
		if (set.i()) { 
			this.renderer.e.setColor(set.m());
		}
		
		// The gradient runs vertically at x f(), from min (the topmost point) down to the bottom,
		// using colours n() and o().
		if (set.j()) { 
			this.renderer.e.setShader(new LinearGradient(super.f(), 
					   min, 
					   super.f(), 
					   bottom, 
					   set.n(), set.o(), Shader.TileMode.MIRROR));
		}
		
		// Joining the outline down to the bottom at the last and first x closes the line into a
		// filled shape beneath it.
		pArea.lineTo(set.b(set.q() - 1).g(), bottom);
		pArea.lineTo(set.b(set.p()).g(), bottom);
		pArea.close();
		
		canvas.drawPath(pArea, this.renderer.e);
	}
	
//-------------------------------------
// OVERRIDES
//-------------------------------------

	@Override
	public final ArrayList<ArrayList<Region>> b(ArrayList<d_2> data) {
		ArrayList<ArrayList<Region>> regionList = new ArrayList<ArrayList<Region>>(data.size());
		
		float pos = 0, pos2;
		
		for (d_2 set : data) {
			ArrayList<Region> reg = new ArrayList<Region>(set.f());
			for (c_2 point : set.a()) {
				pos = point.g();
				pos2 = point.h();
				
				// Each point in set.a() gets a square of side twice dotRegionRadius, truncated to
				// int; with radius 20, a point at (100,50) gives a region from 80,30 to 120,70.
				reg.add(new Region((int) (pos - dotRegionRadius), 
								   (int) (pos2 - dotRegionRadius), 
								   (int) (pos + dotRegionRadius), 
								   (int) (pos2 + dotRegionRadius)));
			}

			regionList.add(reg);
		}

		return regionList;
	}

	/**
	 * Keeps a neighbour index inside 0..size-1; with size 5, index -1 becomes 0 and index 6
	 * becomes 4.
	 */
	static private int clampIndex(int size, int index ){
		int maxIndex = size - 1;

		if ( index > maxIndex ){
			return maxIndex;
		}
		else if ( index < 0 ){
			return 0;
		}

		return index;
	}
}
