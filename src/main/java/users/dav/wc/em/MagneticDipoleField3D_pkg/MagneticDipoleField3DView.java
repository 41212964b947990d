/*
 * Builds the Swing controls and the drawing frame, registers each under a name with the EJS view,
 * and wires them to the model's fields. Slider and text edits go through enter, which applies the
 * change, recomputes the field grid and then rewrites both text fields from the model, so a
 * rejected number shows the old value again. update copies the model's state back into the
 * controls.
 */
package users.dav.wc.em.MagneticDipoleField3D_pkg;

import java.awt.*;
import javax.swing.*;

import org.colos.ejs.library.View;

class MagneticDipoleField3DView extends View {
  MagneticDipoleField3D model;
  JSlider rotationSlider = add("rotationSlider", new JSlider(JSlider.VERTICAL, -180, 180, 0));
  JToggleButton playPauseButton = add("playPauseButton", new JToggleButton());
  JButton resetButton = add("resetButton", new JButton()), eraseButton = add("eraseButton", new JButton());
  JTextField dipoleField = add("dipoleField", new JTextField(4)), nbField = add("nbField", new JTextField(3));
  JCheckBox showFieldCheck = add("showFieldCheck", new JCheckBox()), showLinesCheck = add("showLinesCheck", new JCheckBox());

  MagneticDipoleField3DView(MagneticDipoleField3DSimulation simulation, String name, Frame parent) {
    model = (MagneticDipoleField3D) simulation.getModel();
    JFrame drawingFrame = add("drawingFrame", new JFrame());
    JPanel controlPanel = new JPanel();
    for (Component c : new Component[] {playPauseButton, resetButton, eraseButton, add("dipoleLabel", new JLabel()), dipoleField,
        add("nbLabel", new JLabel()), nbField, showFieldCheck, showLinesCheck}) controlPanel.add(c);
    drawingFrame.add(add("drawingPanel3D", new JPanel())).setPreferredSize(new Dimension(400, 400));
    drawingFrame.add(rotationSlider, "East");
    drawingFrame.add(controlPanel, "South");
    // The slider gives whole degrees from -180 to 180, and each change recomputes the grid in the
    // newly turned plane.
    rotationSlider.addChangeListener(e -> enter(() -> model.angle = rotationSlider.getValue()));
    // The button is selected while the simulation is paused, because update sets it to the
    // opposite of isPlaying. A click that selects it pauses, and a click that clears it plays.
    playPauseButton.addActionListener(e -> { if (playPauseButton.isSelected()) simulation.pause(); else simulation.play(); });
    resetButton.addActionListener(e -> simulation.reset());
    // Erase only restarts the two trails; field and the parameters stay as they are.
    eraseButton.addActionListener(e -> model.erase());
    dipoleField.addActionListener(e -> enter(() -> model.m = Double.parseDouble(dipoleField.getText())));
    // n changes only when Enter is pressed, and initialize then rebuilds field with n*n rows.
    nbField.addActionListener(e -> enter(() -> model.n = Integer.parseInt(nbField.getText())));
    showFieldCheck.addActionListener(e -> model.showField = showFieldCheck.isSelected());
    showLinesCheck.addActionListener(e -> model.showLines = showLinesCheck.isSelected());
  }

  private void enter(Runnable change) {
    try {
      change.run();
      model.initialize();
    } catch (NumberFormatException e) {}
    showFields();
  }

  private void showFields() {
    dipoleField.setText("" + model.m);
    nbField.setText("" + model.n);
  }

  public void update() {
    playPauseButton.setSelected(!model._simulation.isPlaying());
    // The cast truncates a fractional angle toward zero.
    rotationSlider.setValue((int) model.angle);
    showFieldCheck.setSelected(model.showField);
    showLinesCheck.setSelected(model.showLines);
    // The text fields are rewritten only while paused, so during play the update on each frame
    // leaves whatever is being typed in place.
    if (playPauseButton.isSelected()) showFields();
  }
}
