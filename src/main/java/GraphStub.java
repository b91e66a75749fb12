// Stands in for the applet's web page when Graph runs as an application:
// it answers the <param> tags that the page would give.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

public class GraphStub implements AppletStub {
public String getParameter(String name) {
	// Both y limits follow the data and two curves are drawn. Any other name answers null, as for
	// an absent tag.
	if (name.equals("YMINI_AUTO") || name.equals("YMAX_AUTO"))
		return "1";
	return name.equals("GRAPHNUM") ? "2" : null;
}
public boolean isActive() {
	return true;
}
public URL getDocumentBase() {
	return null;
}
public URL getCodeBase() {
	return null;
}
public AppletContext getAppletContext() {
	return null;
}
public void appletResize(int width, int height) {
}
}
