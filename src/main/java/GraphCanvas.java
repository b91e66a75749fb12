/*
 * Samples every user function at N+1 evenly spaced x values across [xMin, xMax], records the
 * overall y range, and draws the curves inside a framed plot with five labels per axis. The
 * setters only store values, so they must be called before allCalc for a new range to take effect.
 * paint runs allCalc on its own only while no samples exist. An infinite or NaN sample aborts
 * allCalc and leaves the previous curves in place.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class GraphCanvas extends Canvas {
	static final int N = 200;
	private boolean yMinAuto, yMaxAuto;
	private double yMinValue, yMaxValue, xMin, xMax;
	double yMin, yMax;
	double[][] y;

public void setYAuto(boolean yMinAuto, boolean yMaxAuto) {
	this.yMinAuto = yMinAuto;
	this.yMaxAuto = yMaxAuto;
}
public void setYMinMaxValue(double yMin, double yMax) {
	yMinValue = yMin;
	yMaxValue = yMax;
}
public void setXMin(double xMin) {
	this.xMin = xMin;
}
public void setXMax(double xMax) {
	this.xMax = xMax;
}
public void allCalc() throws MyOverFlowException {
	// Row 0 stays unused; rows 1 to getNFunc hold one curve each.
	double[][] v = new double[UserFunction.getNFunc() + 1][N + 1];
	double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
	for (int f = 1; f < v.length; f++)
		for (int i = 0; i <= N; i++) {
			// With xMin 0 and xMax 10, step i = 20 samples x = 10 * 20 / 200 = 1.
			v[f][i] = UserFunction.function(f, xMin + (xMax - xMin) * i / N);
			if (Double.isInfinite(v[f][i]) || Double.isNaN(v[f][i]))
				throw new MyOverFlowException();
			min = Math.min(min, v[f][i]);
			max = Math.max(max, v[f][i]);
		}
	// Assigned only after every value proved finite, so a throw keeps the old curves.
	y = v;
	yMin = yMinAuto ? min : yMinValue;
	yMax = yMaxAuto ? max : yMaxValue;
}
public void paint(Graphics g) {
	if (y == null)
		try {
			allCalc();
		}
		catch (MyOverFlowException e) {
			// If the first computation overflows, nothing is drawn.
			return;
		}
	// Leaves margins of 50 px left, 20 right, 10 top and 30 bottom for the labels.
	int w = getWidth() - 70, h = getHeight() - 40;
	g.setColor(Color.black);
	g.drawRect(50, 10, w, h);
	for (int i = 0; i <= 4; i++) {
		g.drawString(scale(xMin + (xMax - xMin) * i / 4), 40 + w * i / 4, h + 30);
		g.drawString(scale(yMin + (yMax - yMin) * i / 4), 5, 15 + h - h * i / 4);
	}
	// Values outside yMin..yMax, possible with fixed limits, are cut at the frame.
	g.clipRect(50, 10, w + 1, h + 1);
	for (int f = 1; f < y.length; f++) {
		g.setColor(UserFunction.getGraphColor()[f]);
		for (int i = 1; i <= N; i++)
			g.drawLine(50 + w * (i - 1) / N, yPos(y[f][i - 1], h), 50 + w * i / N, yPos(y[f][i], h));
	}
}
private int yPos(double v, int h) {
	// yMax maps to pixel 10 (top of the frame) and yMin to 10 + h (bottom).
	return 10 + (int) (h * (yMax - v) / (yMax - yMin));
}
private String scale(double v) {
	// Rounds to two decimals, e.g. 3.14159 gives "3.14".
	return String.valueOf(Math.round(v * 100) / 100.0);
}
}
