/*
 * Models a point magnetic dipole along z and traces its field lines. initialize samples the field
 * on an n-by-n grid lying in a plane through the y axis, turned about that axis by angle. Each
 * step extends two lines from the handle point, one along B and one against it. reset restores the
 * parameters and clears the lines but leaves field as it was, so field changes only when
 * initialize runs, as it does in _initialize before the view update. pointField serves both the
 * grid and the line tracing.
 */
package users.dav.wc.em.MagneticDipoleField3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

public class MagneticDipoleField3D extends Model {
  MagneticDipoleField3DSimulation _simulation;
  MagneticDipoleField3DView _view;
  private final LauncherApplet _applet;
  /**
   * The start point of both field lines.
   */
  final double[] handle = {0, 0.5, 0.5};
  double m, angle;
  int n;
  boolean showField, showLines;
  /**
   * One row per grid point, as returned by pointField: position, the three field components, and r
   * squared.
   */
  double[][] field;
  List<double[]> positiveTrail, negativeTrail;

  public MagneticDipoleField3D(String _viewName, Frame _viewParent, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplay) {
    this._applet = _applet;
    new MagneticDipoleField3DSimulation(this, _viewName, _viewParent, _codebase, _autoplay);
  }

  public MagneticDipoleField3DSimulation _getSimulation() { return _simulation; }
  public MagneticDipoleField3DView _getView() { return _view; }
  public LauncherApplet _getApplet() { return _applet; }
  public boolean _isApplet() { return _applet != null; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  public void _reset() { _simulation.reset(); }
  public void _initialize() { initialize(); _view.update(); }

  public void reset() {
    m = 1;
    n = 9;
    angle = 0;
    showField = showLines = true;
    erase();
  }
  public void step() {
    grow(positiveTrail, 0.02);
    grow(negativeTrail, -0.02);
  }

  void erase() {
    // Both trails begin with the same handle array. grow appends new arrays, so the handle itself
    // is never changed.
    positiveTrail = new ArrayList<>(List.of(handle));
    negativeTrail = new ArrayList<>(List.of(handle));
  }

  public void initialize() {
    double a = Math.toRadians(angle);
    field = new double[n * n][];
    for (int i = 0; i < n * n; i++) {
      // Row i/n and column i%n map to cell centres in (-1, 1). With n = 9, index 0 gives -8/9 and
      // index 4 gives 0, so row 40 is the origin.
      double y = (2 * (i / n) + 1.0) / n - 1, v = (2 * (i % n) + 1.0) / n - 1;
      field[i] = pointField(v * Math.sin(a), y, v * Math.cos(a));
    }
  }

  // the point, B = m (3 z r - r^2 z_hat) / r^5 with mu0/4pi = 1, and r^2
  double[] pointField(double x, double y, double z) {
    // At the origin k is set to zero, so that point gets a zero field instead of m divided by
    // zero.
    double r2 = x * x + y * y + z * z, k = r2 > 0 ? m / Math.pow(r2, 2.5) : 0;
    return new double[] {x, y, z, 3 * k * z * x, 3 * k * z * y, k * (3 * z * z - r2), r2};
  }

  private void grow(List<double[]> trail, double step) {
    double[] p = trail.get(trail.size() - 1), b = pointField(p[0], p[1], p[2]);
    // Dividing by |B| makes each new segment 0.02 long whatever the field strength, and the sign
    // of step chooses along or against B. At the handle (0, 0.5, 0.5), B is proportional to (0,
    // 0.75, 0.25), so the positive trail climbs in z.
    double s = step / Math.sqrt(b[3] * b[3] + b[4] * b[4] + b[5] * b[5]);
    // A point is added only while r squared lies between 0.01 and 9. A line therefore stops near
    // the dipole or beyond radius 3, and later steps leave it unchanged; this also keeps the
    // infinite s at the origin from being used.
    if (b[6] > 0.01 && b[6] < 9) trail.add(new double[] {p[0] + s * b[3], p[1] + s * b[4], p[2] + s * b[5]});
  }
}
