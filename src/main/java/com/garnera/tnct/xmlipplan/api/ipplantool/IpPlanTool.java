/*
 * Desktop lookup window over an XML IP plan. A constructor loads the plan once into ipPlan, then
 * buildUi lays out a text field and an OK button. Pressing OK, or Enter in the field, runs a chain
 * of plan queries and passes the first non-null result to one of three HTML builders, whose string
 * is shown in a modal ResultDialog. Every value in that HTML passes through formatValue, and a
 * failed load shows an error box and ends the process.
 */
package com.garnera.tnct.xmlipplan.api.ipplantool;

import com.garnera.tnct.xmlipplan.api.Host;
import com.garnera.tnct.xmlipplan.api.IpPlan;
import com.garnera.tnct.xmlipplan.api.MulticastGroup;
import com.garnera.tnct.xmlipplan.api.Subnet;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class IpPlanTool extends JFrame {
	/**
	 * Set once in a constructor and only read afterwards by the lookup listener; a failed load
	 * exits before buildUi runs, so the listener is never attached without a plan.
	 */
	private IpPlan ipPlan;

	private JButton button;
	private JTextField textField;

	// Shows "-" for missing values and strips the brackets of a list's toString() output
	private String formatValue(String value) {
		if (value == null)
			return "-";
		// A list's toString() such as "[a.example, b.example]" becomes "a.example, b.example", and
		// an empty list "[]" becomes an empty string.
		if (value.startsWith("[") && value.endsWith("]"))
			return value.substring(1, value.length() - 1);

		return value;
	}

	/**
	 * Builds one HTML document with a shared style block and one table per host; an empty list
	 * yields only the head and style.
	 */
	private String getListOfHost(List<Host> hostList) {
		StringBuilder sb = new StringBuilder();
		sb.append("<html><head><style>body {\n" + "    background-color: white;}"
				+ "table { width: 450px; }" + "td {background: #ccffff; height: 20px ; text-align: left;}" + "</style>");
		sb.append("</head>");
		for (Host host : hostList) {
			sb.append("<table>");
			sb.append("<tr><td width=\"20%\"><b>Host: </td>").append(formatValue(host.getInterfaceName())).append("</b></tr>");
			// String.valueOf never returns null, so this cell never falls back to "-".
			sb.append("<tr><td width=\"20%\"><b>Instance:</b> </td>").append(formatValue(String.valueOf(host.getInstanceNumber()))).append("</tr>");
			sb.append("<tr><td width=\"20%\"><b>IP address:</b> </td>").append(formatValue(host.getIp())).append("</tr>");
			sb.append("<tr><td width=\"20%\"><b>Type:</b> </td>").append(formatValue(host.getDnsRegistrationType().toString()))
					.append("</tr>");
			sb.append("<tr><td width=\"20%\"><b>FQDN:</b> </td>").append(formatValue(host.getFullyQualifiedDomainName())).append("</tr>");

			List<String> aliases = host.getFullyQualifiedAliases();
			// The aliases row is added only when the host has at least one alias.
			if (!aliases.isEmpty()) {
				sb.append("<tr><b>Aliases:</b><td>");
				sb.append(formatValue(aliases.toString()));
			}
			sb.append("<tr><b>Subnet:</b> <td>").append(formatValue(host.getSubnet().getName())).append("</tr>");
			// Concept variables are read from the host's subnet, not from the host itself.
			sb.append("<tr><b>Concepts:</b> <td>").append(formatValue(host.getSubnet().getConceptVariables().toString())).append("</tr>");

			sb.append("</table><br>");
		}
		return sb.toString();
	}

	/**
	 * Renders a single group as four labelled lines.
	 */
	private String getMulticastGroupData(MulticastGroup group) {
		StringBuilder sb = new StringBuilder("<html><body>");
		sb.append("<b>Multicast Group:</b> ").append(formatValue(group.getDescription())).append("<br>");
		sb.append("<b>IP address:</b> ").append(formatValue(group.getIp())).append("<br>");
		sb.append("<b>Hostname:</b> ").append(formatValue(group.getHostname())).append("<br>");
		sb.append("<b>Concepts:</b> ").append(formatValue(group.getConceptVariables().toString())).append("<br>");
		return sb.toString();
	}

	/**
	 * Renders six labelled lines per subnet, with a blank line between subnets.
	 */
	private String getListOfSubnets(List<Subnet> subnetList) {
		StringBuilder sb = new StringBuilder("<html><body>");
		for (Subnet subnet : subnetList) {
			sb.append("<b>Subnet:</b> ").append(formatValue(subnet.getName())).append("<br>");
			sb.append("<b>Domain:</b> ").append(formatValue(subnet.getDomainName())).append("<br>");
			sb.append("<b>IP:</b> ").append(formatValue(subnet.getNetworkAddress())).append("<br>");
			sb.append("<b>Mask:</b> ").append(formatValue(subnet.getMask())).append("<br>");
			sb.append("<b>Broadcast:</b> ").append(formatValue(subnet.getBroadcast())).append("<br>");
			sb.append("<b>Description:</b> ").append(formatValue(subnet.getDescription())).append("<br><br>");
		}
		return sb.toString();
	}

	/**
	 * Loads the plan from the file; on IOException shows the message in an error dialog and exits
	 * with status 1.
	 */
	public IpPlanTool(File file) {
		super("IP/FQDN Lookup tool");
		try {
			ipPlan = new IpPlan(file);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
		buildUi();
	}

	/**
	 * Same as the File constructor, but hands the path string to IpPlan.
	 */
	public IpPlanTool(String file) {
		super("IP/FQDN Lookup tool");
		try {
			ipPlan = new IpPlan(file);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
		buildUi();
	}

	private void buildUi() {
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(new JLabel("IP / FQDN: "));
		textField = new JTextField(25);
		panel.add(textField);
		button = new JButton("OK");
		panel.add(button);

		// Enter in the field clicks the button, so both routes run the same lookup.
		textField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					button.doClick();
				}
			}
		});
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Try hosts, then multicast groups, then subnets; failed lookups are ignored
				String text = textField.getText().trim();
				List<Host> hostList = null;
				try {
					// Each query has its own try block, so an exception only leaves its result
					// null and the chain moves on.
					hostList = ipPlan.getListOfHostsByIp(text);
				} catch (Exception ex) {
				}
				try {
					// Only a null result passes control to the next query; any returned list, even
					// an empty one, stops the chain and is displayed.
					if (hostList == null)
						hostList = ipPlan.getListOfHostsByFullyQualifiedDomainName(text);
				} catch (Exception ex) {
				}
				MulticastGroup group = null;
				try {
					if (hostList == null)
						group = ipPlan.getMulticastGroupByIp(text);
				} catch (Exception ex) {
				}
				try {
					// Multicast lookup by FQDN runs only when neither a host list nor a group by
					// IP was found.
					if (hostList == null && group == null)
						group = ipPlan.getMulticastGroupByFullyQualifiedDomainName(text);
				} catch (Exception ex) {
				}

				List<Subnet> subnetList = null;
				try {
					if (hostList == null && group == null)
						subnetList = ipPlan.getListOfSubnetsByIp(text);
				} catch (Exception ex) {
				}

				// Display priority follows the lookup order: hosts, then group, then subnets; each
				// result dialog is 650 by 400 and read-only.
				if (hostList != null) {
					ResultDialog.showDialog(IpPlanTool.this, getListOfHost(hostList), new Dimension(650, 400), false);
				} else if (group != null) {
					ResultDialog.showDialog(IpPlanTool.this, getMulticastGroupData(group), new Dimension(650, 400), false);
				} else if (subnetList != null) {
					ResultDialog.showDialog(IpPlanTool.this, getListOfSubnets(subnetList), new Dimension(650, 400), false);
				} else
					JOptionPane.showMessageDialog(null, "Can not find: " + text, "Error", JOptionPane.ERROR_MESSAGE);
			}
		});

		// Closing the main window ends the process.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().add(panel);
		// pack sets the final size first, so setLocationRelativeTo(null) centres the frame at that
		// size.
		pack();
		setLocationRelativeTo(null);
		setResizable(false);
	}

	public static void main(String[] args) {
		// Requires exactly one argument naming an existing path; otherwise prints usage to stderr
		// and exits with status 1.
		if (args.length != 1 || !new File(args[0]).exists()) {
			System.err.println("Provide a path to the XML IP Plan file.");
			System.exit(1);
		}
		IpPlanTool tool = new IpPlanTool(new File(args[0]));
		tool.setVisible(true);
	}

}
