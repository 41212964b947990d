package users.dav.wc.em.MagneticDipoleField3D_pkg;

import static org.junit.Assert.*;

import browser.AppletViewer;
import java.awt.Frame;
import java.util.Arrays;
import org.junit.Test;

public class MagneticDipoleField3DTest {
  @Test public void jobs() throws Exception {
    String[] moodle = {MagneticDipoleField3DApplet.class.getName(), "locale=es", "user_id=2", "context_id=3", "language=es", "username=u", "ejsapp_id=1", "moodle_upload_file=f"};
    var applet = (MagneticDipoleField3DApplet) AppletViewer.start(Arrays.copyOf(moodle, 7));
    var model = (MagneticDipoleField3D) applet._model;
    var view = model._view;
    // Picks the second-newest frame, so the test relies on the order in which frames were created.
    Frame page = Frame.getFrames()[Frame.getFrames().length - 2];
    // A single string checks the title, a width of 679, a height of 297, the locale es and 81 grid
    // rows (9 by 9).
    assertEquals("Magnetic Dipole Field679297es81", page.getTitle() + page.getWidth() + page.getHeight() + model._simulation.getLocaleItem().name() + model.field.length);
    assertTrue(applet.isAncestorOf(view.nbField) && model._simulation.moodle == null && model.field[40][5] == 0);
    double bz = model.field[0][5];
    view.playPauseButton.doClick();
    Thread.sleep(500);
    view.playPauseButton.doClick();
    assertTrue(model.positiveTrail.get(2)[2] > model.negativeTrail.get(2)[2] && !model._simulation.isPlaying());
    view.eraseButton.doClick();
    view.dipoleField.setText("2");
    view.dipoleField.postActionEvent();
    view.nbField.setText("x");
    view.nbField.postActionEvent();
    // Doubling m doubles every B component. The rejected "x" leaves n at 9 with its text restored,
    // and after the erase the negative trail holds only the handle.
    assertTrue(model.field[0][5] == 2 * bz && view.nbField.getText().equals("9") && model.negativeTrail.size() == 1);
    view.nbField.setText("4");
    view.nbField.postActionEvent();
    view.showLinesCheck.doClick();
    view.rotationSlider.setValue(90);
    // At 90 degrees the grid lies almost in the x-y plane, so z is near zero and Bz, about -k r
    // squared, is negative.
    assertTrue(model.field.length == 16 && !model.showLines && model.field[0][5] < 0);
    view.resetButton.doClick();
    assertTrue(model.m == 1 && model.angle == 0 && model.showLines && view.nbField.getText().equals("9"));
    model.m = 3;
    applet._initialize();
    assertEquals(3 * bz, model.field[0][5], 1e-12);
    applet._reset();
    // The reset brings m back to 1, so the corner value equals the first one exactly.
    assertEquals(bz, model.field[0][5], 0);
    view.playPauseButton.doClick();
    applet.stop();
    // Stopping the applet must pause the timer and dispose the page.
    assertFalse(model._simulation.isPlaying() || page.isDisplayable());
    assertNotNull(((MagneticDipoleField3DApplet) AppletViewer.start(moodle))._simulation.moodle);
  }
}
