/*
 * Builds an applet that plots blood-concentration curves against time and lets the user change a
 * distribution volume in a text field. init places the widgets, reads applet parameters for y-axis
 * auto-scaling and curve count, and hands the field value to UserFunction; the button reparses it,
 * recalculates and repaints.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Graph extends Applet {
  private static final boolean DEV = false;
    /**
     * Only index 1 is written here; the same array object goes to UserFunction, so later writes
     * reach the curves without another setParam call.
     */
    private double[] param = new double[31];
	Label label1 = new Label();
	TextField param1 = new TextField();
	Button submit = new Button();
	Legend legend1 = new Legend();
    GraphCanvas graphCanvas1 = new GraphCanvas();
	Label label2 = new Label();

public void init() {
  // With a null layout, each component is placed only by the setBounds calls below.
  setLayout(null);
  setBackground(Color.white);
  setSize(551,616);
  label1.setText("分布容積(L/kg体重)");
  add(label1);
  label1.setBounds(84,516,110,20);
  param1.setText("2");
  add(param1);
  param1.setBounds(204,516,80,20);
  submit.setLabel("更新");
  add(submit);
  submit.setBackground(Color.lightGray);
  submit.setBounds(84,480,80,20);
  add(legend1);
  legend1.setBounds(336,468,144,120);
  add(graphCanvas1);
  graphCanvas1.setBounds(60,24,432,408);
  label2.setText("グラフの縦軸は血中濃度（μg/mL）、横軸は時間(hr)");
  add(label2);
  label2.setBounds(84,444,300,24);

  SymAction lSymAction = new SymAction();
  submit.addActionListener(lSymAction);
  boolean yMinAuto = false;
  boolean yMaxAuto = false;
  // Only a value of 1 turns auto-scaling on; a missing parameter makes Integer.valueOf throw
  // NumberFormatException.
  if (Integer.valueOf(getParameter("YMINI_AUTO")).intValue() == 1)
	  yMinAuto = true;
  if (Integer.valueOf(getParameter("YMAX_AUTO")).intValue() == 1)
	  yMaxAuto = true;
  graphCanvas1.setYAuto(yMinAuto, yMaxAuto);
  // With the default volume 2, function1 starts at 80000/(2*1000) = 40, the top of this fixed
  // range.
  double yMin = 0, yMax = 40;
  graphCanvas1.setYMinMaxValue(yMin, yMax);
  int nFunc = Integer.valueOf(getParameter("GRAPHNUM")).intValue();
  UserFunction.setNFunc(nFunc);
  setCurrentValue();
}

public static void main(String[] args) {
  Frame f = new Frame("Graph");
  Graph graph = new Graph();
  graph.setStub(new GraphStub());
  graph.init();
  boolean yMinAuto = true;
  boolean yMaxAuto = true;
  double yMin = 0;
  double yMax = 0;

  // Each flag consumes the following argument; for the auto flags, only 0 turns auto-scaling off.
  for (int i = 0; i < args.length; i++) {
    if (args[i].compareTo("-yMinAuto") == 0) {
      i++;
      if (i < args.length)
        if (Integer.valueOf(args[i]).intValue() == 0)
          yMinAuto = false;
    }
    if (args[i].compareTo("-yMaxAuto") == 0) {
      i++;
      if (i < args.length)
        if (Integer.valueOf(args[i]).intValue() == 0)
          yMaxAuto = false;
    }
    if (args[i].compareTo("-yMin") == 0) {
      i++;
      if (i < args.length)
        yMin = Double.valueOf(args[i]).doubleValue();
    }
    if (args[i].compareTo("-yMax") == 0) {
      i++;
      if (i < args.length)
        yMax = Double.valueOf(args[i]).doubleValue();
    }
  }
  // Runs after init, so these values replace the ones init read from parameters.
  graph.graphCanvas1.setYAuto(yMinAuto, yMaxAuto);
  graph.graphCanvas1.setYMinMaxValue(yMin, yMax);

  graph.start();
  f.add("Center", graph);
  f.setSize(551, 616);
  f.show();
}
public void setCurrentValue() {
  try {
    graphCanvas1.setXMax(20);
    graphCanvas1.setXMin(0);
	// If parsing fails, param[1] and UserFunction keep their previous values and only the error
	// dialog is shown.
	param[1] = Double.valueOf(param1.getText()).doubleValue();
    UserFunction.setParam(param);
  }
  catch (NumberFormatException e) {
    Frame f = MyUtil.getFrame(this);
    MyDialog myDialog = new MyDialog(f, "入力値エラー", "正しい値を入力してください");
    myDialog.setSize(220, 35);
    myDialog.setVisible(true);
  }
}
class SymAction implements ActionListener {
  public void actionPerformed(ActionEvent event) {
    Object object = event.getSource();
    if (object == submit)
      submit_ActionPerformed(event);
  }
}
/**
 * The new value is stored before allCalc so the recalculation uses it; repaint runs even after an
 * overflow.
 */
void submit_ActionPerformed(ActionEvent event) {
	setCurrentValue();
    try {
        graphCanvas1.allCalc();
    }
    catch (MyOverFlowException e) {
      Frame f = MyUtil.getFrame(this);
      String msg = "もう少し小さな値でお願いします．";
      MyDialog myDialog = new MyDialog(f, "すみません", msg);
      myDialog.setSize(250, 35);
      myDialog.setVisible(true);
    }
    graphCanvas1.repaint();
}
}
