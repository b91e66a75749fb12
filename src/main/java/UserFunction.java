/*
 * Holds the curve formulas the graph plots, chosen by number, with per-curve labels and colours,
 * all kept in static state that Graph sets before plotting.
 */
import java.awt.Color;

abstract class UserFunction {
	private static double[] param;
	private static int nFunc;
	private static final String[] label = new String[6];
	private static final Color[] graphColor = new Color[6];
static {
	label[1] = "分布容積変更";
	label[2] = "分布容積2(L/kg)";
	graphColor[1] = Color.red;
	graphColor[2] = Color.blue;
}
public static double function(int funcNo, double x) throws java.lang.IllegalArgumentException {
	// funcNo 0, or any number above 5 that nFunc still allows, falls to the default and yields 0.
	if (funcNo < 0 || nFunc < funcNo)
		throw new IllegalArgumentException();
	switch (funcNo) {
	  case 1:
		return UserFunction.function1(x);
	  case 2:
		return UserFunction.function2(x);
	  case 3:
		return UserFunction.function3(x);
	  case 4:
		return UserFunction.function4(x);
	  case 5:
		return UserFunction.function5(x);
	  default:
		return 0;
	}
}
/**
 * With param[1] = 2: 80000/2000 = 40 at x = 0, falling to about 20 at x = 2.
 */
public static double function1(double x) {
    // exponential decay with a 2 hr half-life
    return 80000/(param[1]*1000)*Math.pow(Math.E, (-0.693/2)*x);
}
public static double function2(double x) {
    return 40*Math.pow(Math.E, (-0.693/2)*x);
}
public static double function3(double x) {
	return param[3]*x*x + param[2]*x + param[1];
}
public static double function4(double x) {
	return param[2]*x + param[1];
}
public static double function5(double x) {
	return param[1];
}
public static Color[] getGraphColor() {
	return graphColor;
}
public static String getLabel(int i) {
	// Indices 3 to 5 pass this check yet hold no label, so they also return null.
	if (nFunc < i || i < 1)
		return null;
	else
		return label[i];
}
public static int getNFunc() {
	return nFunc;
}
public static void setNFunc(int nFunc) {
	UserFunction.nFunc = nFunc;
}
public static void setParam(double[] param) {
	UserFunction.param = param;
}
}
