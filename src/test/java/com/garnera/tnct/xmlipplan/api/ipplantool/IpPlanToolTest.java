/*
 * Starts the Swing lookup tool through its main method with the sample plan, finds its visible
 * frame by title, and drives it like a user. Each lookup types into the first text field, clicks
 * the first button and reads the dialog that appears. Every test shares the one frame opened in
 * @BeforeClass and disposed in @AfterClass, so each lookup closes its dialog to leave the window
 * ready for the next. A separate test starts the tool in a child JVM to check the message and exit
 * status when no usable plan path is given.
 */
package com.garnera.tnct.xmlipplan.api.ipplantool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the real lookup window, started by its main method on the sample plan (needs a display: run under xvfb-run).
 */
public class IpPlanToolTest {

    /**
     * Set once by startTool and reused by every test; the tests rely on it staying open between
     * them.
     */
    private static Frame frame;

    @BeforeClass
    public static void startTool() throws Exception {
        IpPlanTool.main(new String[] { "src/main/resources/ipplan.xml" });
        // The title must match exactly, and the window must be visible. If several frames match,
        // the last one wins.
        for (Frame candidate : Frame.getFrames()) {
            if ("IP/FQDN Lookup tool".equals(candidate.getTitle()) && candidate.isVisible()) {
                frame = candidate;
            }
        }
        assertNotNull("the lookup window is open", frame);
    }

    @AfterClass
    public static void closeTool() throws Exception {
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /**
     * Depth-first search in component order, returning the first match or null. "The text field"
     * and "the button" are therefore whichever one comes first in the layout.
     */
    private static <T extends Component> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text, clicks OK and returns the text of the dialog with the given title, then closes it. */
    private static String lookup(String text, String title) throws Exception {
        JTextField field = find(frame, JTextField.class);
        JButton ok = find(frame, JButton.class);
        // Swing components are touched only on the event dispatch thread, and invokeAndWait makes
        // sure the text is set before the click.
        SwingUtilities.invokeAndWait(() -> field.setText(text));
        // If the result dialog is modal, doClick does not return until the dialog closes, so
        // invokeAndWait would never return. invokeLater lets this thread poll for the dialog
        // instead.
        SwingUtilities.invokeLater(ok::doClick);
        JDialog dialog = null;
        // Polls every 50 ms, up to 200 times (about 10 seconds), for a showing JDialog with the
        // expected title.
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
                    dialog = (JDialog) window;
                }
            }
        }
        assertNotNull("a '" + title + "' dialog for '" + text + "'", dialog);
        JTextPane pane = find(dialog, JTextPane.class);
        // Results dialogs hold a JTextPane whose document text is read. Error dialogs have none,
        // so the JOptionPane message is used instead.
        String content = pane != null ? pane.getDocument().getText(0, pane.getDocument().getLength())
                : String.valueOf(find(dialog, JOptionPane.class).getMessage());
        SwingUtilities.invokeAndWait(dialog::dispose);
        return content;
    }

    @Test
    public void looksUpHostsGroupsAndSubnets() throws Exception {
        String host = lookup("10.11.1.1", "Results");
        assertTrue(host, host.contains("Core Gateway"));
        assertTrue(host, host.contains("gw.zone11.example.net"));
        assertTrue(host, host.contains("router.zone11.example.net, gateway.zone11.example.net"));
        assertTrue(host, host.contains("Zone: 1, Host: 1, Instance: 1"));

        // An alias FQDN resolves to its host, and the result shows the host's address and
        // canonical name.
        String alias = lookup("app03.zone12.example.net", "Results");
        assertTrue(alias, alias.contains("Core Server"));
        assertTrue(alias, alias.contains("10.12.1.12"));
        assertTrue(alias, alias.contains("srv03.zone12.example.net"));

        String group = lookup("239.3.10.1", "Results");
        assertTrue(group, group.contains("Talkgroup Audio"));
        assertTrue(group, group.contains("tg-audio"));
        String tSubGroup = lookup("tsub-ctrl.tsub.z4.example.net", "Results");
        assertTrue(tSubGroup, tSubGroup.contains("239.104.20.1"));

        // The .250 address lies in two subnets, so both appear in the result, along with their
        // broadcast .255.
        String subnets = lookup("10.11.1.250", "Results");
        assertTrue(subnets, subnets.contains("Zone Core Subnet"));
        assertTrue(subnets, subnets.contains("Zone Backup Subnet"));
        assertTrue(subnets, subnets.contains("10.11.1.255"));
    }

    @Test
    public void unknownTextEndsInCanNotFoundAndTheWindowStaysUsable() throws Exception {
        // Unknown text ends in an Error dialog with the "Can not find: " prefix.
        assertEquals("Can not find: nothing.example.org", lookup("nothing.example.org", "Error"));
        // Whitespace-only input leaves nothing after the prefix.
        assertEquals("Can not find: ", lookup("  ", "Error"));
        // After two errors a normal lookup still works, so an error does not leave the window
        // unusable.
        assertTrue(lookup("10.11.1.20", "Results").contains("sw04.zone11.example.net"));
    }

    @Test
    public void startWithoutAPlanFileExitsWithAMessage() throws Exception {
        // Both no argument and a missing file must give the same message and exit status.
        for (String[] args : new String[][] { {}, { "no-such-plan.xml" } }) {
            // The child JVM runs from the same Java home and classpath as the test, so it finds
            // IpPlanTool and its dependencies.
            ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                    IpPlanTool.class.getName());
            for (String arg : args) {
                builder.command().add(arg);
            }
            // stderr is merged into stdout, so the message is read wherever the tool writes it.
            Process process = builder.redirectErrorStream(true).start();
            // The "\A" delimiter makes the Scanner return the whole output as one token.
            try (InputStream output = process.getInputStream(); Scanner scanner = new Scanner(output).useDelimiter("\\A")) {
                assertEquals("Provide a path to the XML IP Plan file.", scanner.next().trim());
            }
            // waitFor returns the child's exit status, which must be 1.
            assertEquals(1, process.waitFor());
        }
    }
}
