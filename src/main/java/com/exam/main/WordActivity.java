/*
 * Screen that shows word-processing questions one at a time from the local question database,
 * rendering each title and explanation as HTML with inline images. onCreate sets the layout, then
 * initViews reads the donation flag and saved position from the fc preferences, picks the starting
 * question, renders it and may offer to resume. bindListeners then attaches the Word handlers.
 * Those handlers share state with this activity through package-visible fields such as
 * currentQuestion, savedNum, donated and titleView.
 */
package com.exam.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class WordActivity extends Activity {
	private ImageView backButton;
	private TextView collectButton;
	private TextView chouTiButton;
	private TextView prevButton;
	private TextView nextButton;
	TextView titleView;// 标题
	private TextView questionView;// 试题题目
	private ScrollView scrollView;// 滚动图
	private TextView explainView;// 题目解析
	EditText inputField;
	int pageCount = 119;
	long lastTime = 0;
	boolean paidFlag = false;
	int totalQuestions = 119;// 总试题数
	int currentQuestion = 1;// 当前试题
	int startPage = 1;
	boolean donated = false;// 默认不打赏
	int savedNum = 1;// 保存到当前浏览的序号

	/**
	 * One getter instance, holding this activity, is passed to Html.fromHtml for every string this
	 * screen renders.
	 */
	Html.ImageGetter imageGetter = new WordImageGetter(this);

	/**
	 * Stored text marks images with @## and $$@, so @##a.png$$@ becomes <img src=a.png> before
	 * parsing, and imageGetter is asked for a.png. Cleaning runs first, so null text renders as
	 * empty.
	 */
	private void setHtmlText(String text, TextView view) {
		String cleaned = cleanText(text);

		cleaned = cleaned.replace("@##", "<img src=");
		cleaned = cleaned.replace("$$@", ">");

		Spanned spanned = Html.fromHtml(cleaned, imageGetter, null);
		view.setText(spanned);
	}

	/**
	 * Must run after setContentView, because it looks views up, and before bindListeners, which
	 * uses the buttons assigned here. savedNum is 0 when wordNum was never stored.
	 */
	private void initViews() {
		// 获取打赏信息
		SharedPreferences settings = getSharedPreferences("fc", Context.MODE_PRIVATE);
		String donation = settings.getString("donation", "");
		savedNum = settings.getInt("wordNum", 0);
		// Only the exact value open counts as donated. The empty default leaves donated false.
		if (donation != null && donation.equals("open"))
			donated = true;

		// 收藏题目跳转
		String item = getIntent().getStringExtra("item");
		// Coming from the favourites list, start at AppConfig.operateId instead of question 1.
		if (item != null && item.equals("ShouCanag"))
			currentQuestion = com.fcc1.util.AppConfig.operateId;

		// 初始化UI控件
		questionView = (TextView) findViewById(R.id.opTitle);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		chouTiButton = (TextView) findViewById(R.id.app_title_chouti);
		chouTiButton.setVisibility(View.VISIBLE);
		prevButton = (TextView) findViewById(R.id.my_last);
		nextButton = (TextView) findViewById(R.id.my_next);
		scrollView = (ScrollView) findViewById(R.id.scrollView0001);
		explainView = (TextView) findViewById(R.id.opExplain);
		collectButton = (TextView) findViewById(R.id.my_shoucang);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);

		// 设置标题
		titleView.setText("字处理题（" + "第" + currentQuestion + "/119题)");
		// 加载当前题
		loadQuestion();
		// 对没有跳转且有做题记录的，询问是否继续做题
		if (savedNum > 1 && item == null) {
			// The resume prompt appears only on an ordinary launch with saved progress past
			// question 1. Arriving from favourites sets item and skips it.
			showResumeDialog();
		}
	}

	/**
	 * Every button must already be assigned by initViews, or setting a listener would fail on a
	 * null view.
	 */
	private void bindListeners() {
		backButton.setOnClickListener(new WordCloseListener(this));
		collectButton.setOnClickListener(new WordFavoriteListener(this));
		prevButton.setOnClickListener(new WordPrevListener(this));
		nextButton.setOnClickListener(new WordNextListener(this));
		chouTiButton.setOnClickListener(new WordToggleListener(this));
	}

	// 根据屏幕宽度计算图片放大倍数
	public int computeScale(int w, int h) {

		int result = 5;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int widthPixels = dm.widthPixels;
		// Integer division of the current screen width by the image width, capped at 5, and any
		// result of 2 or less becomes 1. On a 1080-pixel-wide screen, a 200-wide image gives 5, a
		// 300-wide one gives 3, and a 400-wide one gives 2, which becomes 1.
		result = widthPixels / w;
		if (result > 5)
			result = 5;
		if (result <= 2)
			result = 1;
		return result;
	}

	/**
	 * Null-safe: null gives "", and each " &nbsp;" becomes a single space.
	 */
	public String cleanText(String text) {
		if (text == null)
			return "";
		// replaceAll takes a regex, but this pattern has no special characters, so it matches the
		// literal text.
		return text.replaceAll(" &nbsp;", " ");
	}

	/**
	 * 加载当前试题
	 */
	protected void loadQuestion() {
		// Each call opens its own connection and closes it after the question is shown, so callers
		// need no open handle.
		com.fcc1.db.Database db = new com.fcc1.db.Database(this);
		db.open();
		Cursor cursor;

		// 从当前题号起查找第一道存在的题目
		// Starting at currentQuestion, each paper_num with typeid 2 is queried in turn; the first
		// non-null cursor is shown and ends the loop.
		for (int p = currentQuestion; ; p++) {
			// The number is written into the where clause as a quoted literal, e.g.
			// currentQuestion 7 gives paper_num = '7' and typeid=2.
			cursor = db.query(false, "oprator",
					new String[] { "paper_num", "title", "explain" },
					"paper_num = '" + p + "' and typeid=2", null, null, null, "paper_num desc", null);
			if (cursor != null) {

				String title = cursor.getString(cursor.getColumnIndex("title"));
				String explain = cursor.getString(cursor.getColumnIndex("explain"));
				setHtmlText(title, questionView);
				setHtmlText(explain, explainView);
				cursor.close();
				break;
			}

		}
		
		// The connection closes only after the loop has broken out on a shown question.
		db.close();
	}

	/**
	 * 跳转到其他试题
	 */

	protected void showJumpDialog() {
		// The inflated view is both shown in the dialog and passed to WordGotoDialogListener, so
		// the confirm handler gets the same widget instances the user sees.
		LayoutInflater layoutInflater = getLayoutInflater();
		View view = layoutInflater.inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(view);
		// Set up the buttons
		builder.setPositiveButton("确认", new WordGotoDialogListener(this, view));

		builder.setNegativeButton("取消", new WordCancelListener(this));

		// Not cancelable, so back or an outside tap cannot close it and only the two buttons can.
		builder.setCancelable(false);
		builder.show();
	}

	/* 显示打赏提示框 */

	protected void showDonateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情打赏提醒");
		builder.setMessage("打赏成功后，提醒君会快乐的消失……\n同时你将获得VIP权限，免费赠送电脑题库软件");
		builder.setPositiveButton("我要打赏", new WordDonateListener(this));
		builder.setNegativeButton("残忍拒绝", new WordSorryDialogListener(this));
		// Not cancelable, so one of the two buttons must be chosen before the screen can be used
		// again.
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * The message shows savedNum as read from wordNum in initViews. Yes goes to
	 * WordResumeDialogListener and no goes to WordDismissListener.
	 */
	public void showResumeDialog() {
		com.fcc1.util.DialogBuilder builder = new com.fcc1.util.DialogBuilder(
				this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + savedNum + "套，你是否接着上次位置开始做题");
		builder.setPositiveButton("是", new WordResumeDialogListener(this));
		builder.setNegativeButton("否", new WordDismissListener(this));
		builder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews, whose findViewById calls need the inflated
		// activity_not_select views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_not_select);
		initViews();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
