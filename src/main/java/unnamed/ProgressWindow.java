package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * 进度 窗体
 */
public final class ProgressWindow {
	/**
	 * 框架
	 */
	JFrame frame;
	/**
	 * 面板
	 */
	private JPanel panel;
	/**
	 * 内容  标签
	 */
	private JLabel messageLabel = null;
	/**
	 * 细节 标签
	 */
	private JLabel detailLabel = null;
	/**
	 * 进度条
	 */
	private JProgressBar progressBar = null;
	/**
	 * 计时器
	 */
	private Timer timer;
	private boolean showProgress;
	private int progress;
	private RepaintListener tickListener = new RepaintListener(this);

	/**
	 * Shows the frame at once with a wait cursor and a one-second repaint timer. close() undoes
	 * all three.
	 */
	public ProgressWindow(String title, int min, int max, boolean flag) {
		frame = new JFrame(title);
		// From now on, JOptionPane dialogs given a null parent use this frame as their owner.
		JOptionPane.setRootFrame(frame);
		panel = new ProgressWindowContentPanel(this);
		progress = 0;
		showProgress = false;

		// Axis 1 is BoxLayout.Y_AXIS, which stacks the components vertically.
		panel.setLayout(new BoxLayout(panel, 1));
		frame.getContentPane().add(panel, "Center");
		Dimension dimension = new Dimension(400, 20);

		messageLabel = new JLabel(MessageDialogs.messages.getMessage("ILOAD"));
		messageLabel.setAlignmentX(0.5F);
		messageLabel.setMaximumSize(dimension);
		messageLabel.setPreferredSize(dimension);
		panel.add(messageLabel);

		panel.add(Box.createRigidArea(new Dimension(1, 20)));
		if (showProgress) {
			progressBar = new JProgressBar();
			messageLabel.setLabelFor(progressBar);
			progressBar.setAlignmentX(0.5F);
			progressBar.setMinimum(0);
			progressBar.setMaximum(max);
			progressBar.setValue(0);
			panel.add(progressBar);
		}

		panel.add(Box.createRigidArea(new Dimension(1, 40)));
		detailLabel = new JLabel(" ");
		detailLabel.setAlignmentX(0.5F);
		detailLabel.setMaximumSize(dimension);
		detailLabel.setPreferredSize(dimension);
		panel.add(detailLabel);

		// Centres the 400×200 frame in MessageDialogs.dialogSize. For example, a size of 1024×768
		// gives x 312 and y 284.
		int width = (MessageDialogs.dialogSize.width - 400) / 2;
		int height = (MessageDialogs.dialogSize.height - 200) / 2;
		frame.setBounds(width, height, 400, 200);
		frame.setVisible(true);
		frame.setCursor(Cursor.getPredefinedCursor(3));
		timer = new Timer(1000, tickListener);
		timer.start();
	}

	/**
	 * 关闭
	 */
	public final void close() {
		timer.stop();
		frame.setCursor(Cursor.getPredefinedCursor(0));
		frame.dispose();
	}

	/**
	 * 推进进度
	 * @param i 增量
	 */
	public final void advance(int i) {
		progress += i;
		// progressBar exists only if showProgress was true at construction. Otherwise only the
		// running total changes.
		if (showProgress) {
			progressBar.setValue(progress);
			frame.repaint();
		}
	}

	/**
	 * 设置 提示消息
	 * @param s 消息
	 */
	public final void setMessage(String s) {
		messageLabel.setText(s);
		frame.repaint();
	}

	/**
	 * 设置 细节
	 * @param s 细节
	 */
	public final void setDetail(String s) {
		detailLabel.setText(s);
		frame.repaint();
	}
}
