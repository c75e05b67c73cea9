/*
 * Launches ImageJ, opens the file given in args[0], then shows the threshold dialog.
 */
import ij.IJ;
import ij.ImageJ;

public class caSetThresholdExample {
  public static void main(String[] args) {
    ImageJ caImageJ_Frame = new ImageJ();
    IJ.open(args[0]);
    new caSetThreshold(caImageJ_Frame).setVisible(true);
  }
}
