/*
 * Draws a colored line and label per function, 20 px apart, using the canvas's color array so
 * entries match curves.
 */
import java.awt.Canvas;
import java.awt.Graphics;

public class Legend extends Canvas {
public void paint(Graphics g) {
	for (int i = 1; i <= UserFunction.getNFunc(); i++) {
		g.setColor(UserFunction.getGraphColor()[i]);
		g.drawLine(4, 20 * i, 28, 20 * i);
		g.drawString(UserFunction.getLabel(i), 34, 20 * i + 5);
	}
}
}
