/*
 * Modal dialog that renders an HTML string in a scrollable text pane, sized to the given dimension
 * and centred over the owner frame.
 */
package com.garnera.tnct.xmlipplan.api.ipplantool;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

class ResultDialog extends JDialog {

	ResultDialog(JFrame frame, String content, Dimension dimension, boolean frameEditable) {
		// Modal, so showDialog blocks the caller until the dialog closes; closing disposes it.
		super(frame, "Results", true);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		JPanel panel = new JPanel(new BorderLayout());
		setPreferredSize(dimension);
		// Using the same dimension as preferred and minimum size makes pack adopt it and keeps the
		// dialog from shrinking below it.
		setMinimumSize(dimension);
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JTextPane textPane = new JTextPane();
		// The HTML content type makes the pane render the builders' markup instead of showing raw
		// tags.
		textPane.setContentType("text/html");
		textPane.setText(content);
		textPane.setEditable(frameEditable);
		panel.add(new JScrollPane(textPane));
		setContentPane(panel);
		pack();
		setLocationRelativeTo(frame);
	}

	static void showDialog(JFrame frame, String content, Dimension dimension, boolean frameEditable) {
		new ResultDialog(frame, content, dimension, frameEditable).setVisible(true);
	}

}
