/*
 * Starts Graph through main, finds its showing "Graph" frame, then types into the parameter field,
 * fires the update button and inspects the canvas samples, y limits, dialogs and rendered pixels.
 * Each test disposes every window afterwards so the next start finds only its own frame.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Test;

public class GraphTest {
	/**
	 * Waits up to 100 × 50 ms for the first paint to fill the samples; returns null if no showing
	 * frame is titled "Graph".
	 */
	private Graph start(String... args) throws Exception {
		Graph.main(args);
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getTitle().equals("Graph")) {
				Graph graph = (Graph) f.getComponent(0);
				for (int i = 0; graph.graphCanvas1.y == null && i < 100; i++)
					Thread.sleep(50);
				return graph;
			}
		return null;
	}
	private void press(Graph graph, String value) {
		graph.param1.setText(value);
		// Dispatches the action event straight to the button, as a click would.
		graph.submit.dispatchEvent(new ActionEvent(graph.submit, ActionEvent.ACTION_PERFORMED, "更新"));
	}
	private Dialog dialog(String title) {
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().equals(title))
				return (Dialog) w;
		return null;
	}
	private boolean drawsBothCurves(Component c) {
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		c.paint(image.getGraphics());
		boolean red = false, blue = false;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++) {
				// True only if some pixel is exactly Color.red and some exactly Color.blue.
				red |= image.getRGB(x, y) == Color.red.getRGB();
				blue |= image.getRGB(x, y) == Color.blue.getRGB();
			}
		return red && blue;
	}
	@After
	public void close() {
		for (Window w : Window.getWindows())
			w.dispose();
	}
	@Test
	public void startKeepsTheFixedAxisAndComputesBothCurves() throws Exception {
		GraphCanvas canvas = start("-yMinAuto", "0", "-yMaxAuto", "0", "-yMin", "0", "-yMax", "50").graphCanvas1;
		// Two functions plus the unused row 0 give length 3.
		assertEquals(3, canvas.y.length);
		assertEquals(0, canvas.yMin, 0);
		assertEquals(50, canvas.yMax, 0);
		Graph applet = new Graph();
		applet.setStub(new GraphStub() {
			public String getParameter(String name) {
				// Answers "0" to every _AUTO parameter, so the applet path must also keep a fixed
				// minimum of 0.
				return name.endsWith("_AUTO") ? "0" : super.getParameter(name);
			}
		});
		applet.init();
		applet.graphCanvas1.allCalc();
		assertEquals(0, applet.graphCanvas1.yMin, 0);
	}
	@Test
	public void updateRedrawsTheTypedVolume() throws Exception {
		Graph graph = start();
		press(graph, "4");
		double[] y = graph.graphCanvas1.y[1];
		assertEquals(20, y[0], 1e-9);
		// Sample N / 10 lies a tenth of the way across the x range.
		assertEquals(10, y[GraphCanvas.N / 10], 0.01);
		assertEquals(40, graph.graphCanvas1.yMax, 1e-9);
	}
	@Test
	public void badInputOpensADialogThatClosesFromItsCloseBox() throws Exception {
		press(start(), "abc");
		Dialog d = dialog("入力値エラー");
		d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
		assertFalse(d.isDisplayable());
	}
	@Test
	public void overflowOpensADialogAndKeepsTheLastCurves() throws Exception {
		Graph graph = start();
		double[][] last = graph.graphCanvas1.y;
		// Typing 0 must yield a non-finite sample; assertSame then confirms the old array was
		// kept.
		press(graph, "0");
		assertNotNull(dialog("すみません"));
		assertSame(last, graph.graphCanvas1.y);
	}
	@Test
	public void canvasAndLegendDrawBothCurves() throws Exception {
		Graph graph = start();
		press(graph, "4");
		assertTrue(drawsBothCurves(graph.graphCanvas1));
		assertTrue(drawsBothCurves(graph.legend1));
	}
	@Test(expected = IllegalArgumentException.class)
	public void functionRefusesACurveAboveGetNFunc() {
		UserFunction.setNFunc(2);
		// Curve 3 lies above the two functions just set.
		UserFunction.function(3, 0);
	}
}
