package com.umeng;

public final class R {

	private R() {
	}

	public static final class drawable {

		private drawable() {
		}

		public static final int umeng_socialize_back_icon = 2131231760;
		public static final int umeng_socialize_btn_bg = 2131231761;

		public static final int umeng_socialize_copy = 2131231762;
		public static final int umeng_socialize_copyurl = 2131231763;

		public static final int umeng_socialize_delete = 2131231764;

		public static final int umeng_socialize_edit_bg = 2131231765;

		public static final int umeng_socialize_menu_default = 2131231767;

		public static final int umeng_socialize_more = 2131231768;

		public static final int umeng_socialize_share_music = 2131231771;

		public static final int umeng_socialize_share_video = 2131231772;

		public static final int umeng_socialize_share_web = 2131231773;
	}

	public static final class id {

		private id() {
		}

		public static final int umeng_back = 2131297709;

		public static final int umeng_del = 2131297710;

		public static final int umeng_image_edge = 2131297711;
		public static final int umeng_share_btn = 2131297712;

		public static final int umeng_share_icon = 2131297713;

		public static final int umeng_socialize_follow = 2131297714;
		public static final int umeng_socialize_follow_check = 2131297715;

		public static final int umeng_socialize_share_bottom_area = 2131297716;

		public static final int umeng_socialize_share_edittext = 2131297717;

		public static final int umeng_socialize_share_titlebar = 2131297718;

		public static final int umeng_socialize_share_word_num = 2131297719;

		public static final int umeng_socialize_titlebar = 2131297720;

		public static final int umeng_title = 2131297721;

		public static final int umeng_web_title = 2131297722;

		public static final int root = 2131297355;

		public static final int webView = 2131297783;

		public static final int progress_bar_parent = 2131297063;

		public static final int socialize_image_view = 2131297406;

		public static final int socialize_text_view = 2131297407;
	}

	public static final class layout {

		private layout() {
		}

		public static final int umeng_socialize_share = 2131493326;

		public static final int umeng_socialize_oauth_dialog = 2131493325;

		public static final int socialize_share_menu_item = 2131493306;

	}

	public static final class string {

		private string() {
		}

		public static final int umeng_socialize_sharetodouban = 2131887040;

		public static final int umeng_socialize_sharetorenren = 2131887042;

		public static final int umeng_socialize_sharetosina = 2131887043;

		public static final int umeng_socialize_sharetotencent = 2131887044;

		public static final int umeng_socialize_sharetolinkin = 2131887041;

		public static final int umeng_socialize_sharetotwitter = 2131887045;

		public static final int app_name = 2131886129;
	}

	public static final class style {

		private style() {
		}

		public static final int umeng_socialize_popup_dialog = 2131952451;

		public static final int Theme_UMDefault = 2131952169;

	}
}
