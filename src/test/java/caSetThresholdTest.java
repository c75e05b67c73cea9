/*
 * Drives a caSetThreshold dialog through its buttons against a one-row 8-bit ramp image, checking
 * the threshold or pixel results each button should give. JUnit builds a fresh dialog and image
 * for each test, and the image is made current through WindowManager. Buttons are pressed by
 * sending ActionEvents straight to them.
 */
import static org.junit.Assert.*;

import ij.ImagePlus;
import ij.WindowManager;
import ij.process.ByteProcessor;
import ij.process.ImageProcessor;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import org.junit.Test;

public class caSetThresholdTest {
  caSetThreshold dialog = new caSetThreshold(new Frame());
  ImagePlus imp = new ImagePlus("ramp", new ByteProcessor(256, 1));

  {
    // Pixel x holds value x, so a value range maps directly to a span of columns.
    for (int x = 0; x < 256; x++) imp.getProcessor().set(x, 0, x);
    WindowManager.setTempCurrentImage(imp);
  }

  /**
   * Non-buttons yield a null label, so only a Button with a matching label gets the event.
   */
  void press(String label) {
    for (Component c : dialog.getComponents())
      if (label.equals(c instanceof Button ? ((Button) c).getLabel() : null))
        c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, label));
  }

  void show() throws Exception {
    // The dialog is shown on its own thread so that a blocking setVisible cannot stall the test;
    // the loop waits until it reports visible.
    new Thread(() -> dialog.setVisible(true)).start();
    while (!dialog.isVisible()) Thread.sleep(10);
  }

  @Test public void setThresholdThenResetThreshold() {
    press("Set Threshold");
    assertEquals(50, imp.getProcessor().getMinThreshold(), 0);
    assertEquals(150, imp.getProcessor().getMaxThreshold(), 0);
    press("Reset Threshold");
    assertEquals(ImageProcessor.NO_THRESHOLD, imp.getProcessor().getMinThreshold(), 0);
  }

  @Test public void okMakesTypedRangeBinaryAndHides() throws Exception {
    ((TextField) dialog.getComponent(0)).setText("100");
    ((TextField) dialog.getComponent(1)).setText("200");
    show();
    press("OK");
    assertFalse(dialog.isVisible());
    // Values 100 to 200 become 255 and all others 0.
    for (int x = 0; x < 256; x++) assertEquals(x >= 100 && x <= 200 ? 255 : 0, imp.getProcessor().get(x, 0));
  }

  @Test public void cancelHidesAndLeavesImage() throws Exception {
    show();
    press("Cancel");
    assertFalse(dialog.isVisible());
    assertEquals(ImageProcessor.NO_THRESHOLD, imp.getProcessor().getMinThreshold(), 0);
    for (int x = 0; x < 256; x++) assertEquals(x, imp.getProcessor().get(x, 0));
  }
}
