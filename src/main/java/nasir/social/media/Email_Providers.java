/*
 * Shows a scrollable grid of webmail providers, each cell an icon and a label, and opens the
 * chosen provider's login page through a VIEW intent for its URL. onCreateView refills the shared
 * gridArray list and hands it to CustomGridViewAdapter. It then registers a click handler that
 * reads back the same list by position. Clicks are gated by a Google Mobile Ads interstitial: when
 * one is loaded it is shown first and the link opens from its close callback, otherwise the link
 * opens at once. A banner AdView is loaded in the same method, and its pause, resume and destroy
 * follow the fragment's lifecycle callbacks.
 */
package nasir.social.media;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import nasir.email.login.R;
import nasir.gridview.item.CustomGridViewAdapter;
import nasir.gridview.item.Item;

/**
 * A framework Fragment (android.app), so getActivity() supplies the Context for the adapter and
 * for both ad objects.
 */
public class Email_Providers extends Fragment {
	
	/**
	 * Assigned in onCreateView after the click listener is registered. Clicks can only arrive once
	 * the view has been returned, by which point this field is set.
	 */
	InterstitialAd mInterstitialAd;
        /**
         * Banner ad. It stays null until onCreateView runs, which is why the lifecycle methods
         * below check it first.
         */
        AdView mAdView ;

	GridView gridView;
	/**
	 * A field rather than a local, so the adapter and the click handler see the same list. The
	 * position a click reports is an index into it, so list order is grid order.
	 */
	ArrayList<Item> gridArray = new ArrayList<Item>();
	/**
	 * Built anew on each onCreateView over gridArray, so the cells it renders come from the same
	 * list the click handler indexes.
	 */
	CustomGridViewAdapter customGridAdapter;
	
	@SuppressWarnings("deprecation")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The gridview layout supplies the GridView with id gridView1 and the banner with id
		// adView, both looked up below.
		View rootView = inflater.inflate(R.layout.gridview, container, false);
		// The list outlives a single view. When the fragment's view is rebuilt, onCreateView runs
		// again on the same instance, and without this clear every provider would be appended a
		// second time.
		gridArray.clear();

		// Each Item carries an icon resource, the label shown in the cell, and the URL opened on
		// click, read back through getLink. Entries appear in the grid in the order they are added
		// here.
		gridArray.add(new Item(R.drawable.gmail, "Gmail",
				"http://gmail.com"));
		gridArray.add(new Item(R.drawable.outlook, "Hotmail / Outlook",
				"http://outlook.com"));
		gridArray.add(new Item(R.drawable.yahoo, "Yahoo! Mail",
				"https://mail.yahoo.com"));
		gridArray.add(new Item(R.drawable.mail, "Mail.com",
				"https://mail.com/int/#.1272-messagebar-login1-1"));
		gridArray.add(new Item(R.drawable.aol, "Aol E-Mail",
				"http://mail.aol.com"));
		gridArray.add(new Item(R.drawable.office365, "Office 365 Mail",
				"http://mail.office365.com"));
		gridArray.add(new Item(R.drawable.gmx, "GMX",
				"http://m.gmx.com"));
		gridArray.add(new Item(R.drawable.rediffmail, "Rediff Mail",
				"http://rediffmail.com/mobile"));
		gridArray.add(new Item(R.drawable.rediffmailpro, "Rediff Mail Pro",
				"http://www.rediffmailpro.com/cgi-bin/login.cgi?mobilelogin=1&min=1"));
		gridArray.add(new Item(R.drawable.hush, "Hush Mail",
				"http://m.hush.com"));
		gridArray.add(new Item(R.drawable.webde, "Web.de Mail",
				"https://mm.web.de/login"));
		gridArray.add(new Item(R.drawable.comcast, "Com Cast",
				"http://calendar.comcast.net/xcon"));
		gridArray.add(new Item(R.drawable.virginmedia, "Virgin Media Mail",
				"http://email.virginmedia.com"));
		gridArray.add(new Item(R.drawable.tiscali, "Tiscal.it Mail",
				"http://mobi.mail.tiscali.it"));
		// This icon resource is reused by a later entry, so two cells share an icon while keeping
		// distinct labels and links.
		gridArray.add(new Item(R.drawable.webmail, "Cox Webmail",
				"http://webmail.cox.net"));
		// The nested destination in goto is percent-encoded (%3A for ':', %2F for '/') so it stays
		// a single query value of the outer sign-on URL. The later sign-on URLs with a bounceto,
		// url or target parameter follow the same pattern.
		gridArray.add(new Item(R.drawable.bigpond, "Bigpond Mail",
				"https://signon.bigpond.com/login?site=knt&goto=http%3A%2F%2Fmessaging.bigpond.com%2F"));
		gridArray.add(new Item(R.drawable.wppl, "Poczta Polska",
				"http://m.poczta.wp.pl"));
		gridArray.add(new Item(R.drawable.onet, "Poczta Onet",
				"http://m.konto.onet.pl"));
		gridArray.add(new Item(R.drawable.juno, "Juno Mail",
				"http://webmail.juno.com"));
		gridArray.add(new Item(R.drawable.rackspace, "Rackspace Mail",
				"http://mobile.rackspace.com/mobile"));
		gridArray.add(new Item(R.drawable.libero, "Libero Mail",
				"http://m.libero.it/mail"));
		gridArray.add(new Item(R.drawable.zoho, "Zoho Mail",
				"https://www.zoho.com/mail/login.html"));
		gridArray.add(new Item(R.drawable.o2, "o2 Mail",
				"https://accounts.o2.co.uk/signin"));
		gridArray.add(new Item(R.drawable.lycos, "Lycos Mail",
				"http://www.mail.lycos.com"));
		gridArray.add(new Item(R.drawable.excite, "Excite Mail",
				"http://rd.excite.com/sp/em"));
		gridArray.add(new Item(R.drawable.qq, "QQ Mail",
				"http://m.mail.qq.com/cgi-bin/loginpage?f=xhtml"));
		gridArray.add(new Item(R.drawable.iinet, "iiNet Mail",
				"https://webmail.iinet.net.au/index.php/mobile"));
		gridArray.add(new Item(R.drawable.interiapl, "Poczta Interia",
				"https://mobi.interia.pl/poczta/logowanie"));
		gridArray.add(new Item(R.drawable.roadrunner, "Road Runner Mail",
				"https://webmail.roadrunner.com"));
		gridArray.add(new Item(R.drawable.tomo, "T-Online Mail",
				"https://m.t-online.de/tomo/openid/login.php?task=mail"));
		gridArray.add(new Item(R.drawable.webmail, "Webmail International",
				"http://webmail.co.za"));
		gridArray.add(new Item(R.drawable.netzero, "Netzero Webmail",
				"http://webmail.netzero.net"));
		gridArray.add(new Item(R.drawable.yandex, "Yandex Mail",
				"https://mail.yandex.com"));
		gridArray.add(new Item(R.drawable.inbox, "Inbox Mail",
				"https://www.inbox.com/xm/login.aspx"));
		gridArray.add(new Item(R.drawable.kpnmail, "kpn mail",
				"http://wap.kpnmail.nl/Login.aspx?autologin=true"));
		gridArray.add(new Item(R.drawable.crawler, "Crawler Mail",
				"https://www.crawler.com/xm/login.aspx"));
		gridArray.add(new Item(R.drawable.optimum, "Optimum Mail",
				"https://www.optimum.net/login?area=webmail"));
		gridArray.add(new Item(R.drawable.go2, "Go2 Mail",
				"http://m.o2.pl"));
		gridArray.add(new Item(R.drawable.mail2world, "Mail 2 world",
				"http://m.mail2world.com/iphone"));
		gridArray.add(new Item(R.drawable.earthlink, "Earthlink Mail",
				"https://m.webmail.earthlink.net/login"));
		gridArray.add(new Item(R.drawable.liberty, "Liberty University",
				"http://email.liberty.edu"));
		gridArray.add(new Item(R.drawable.fastmail, "Fast Mail",
				"https://www.fastmail.fm/?domain=emailplus.org"));
		gridArray.add(new Item(R.drawable.berlin, "Berlin Mail",
				"http://www.berlin.de/mail/#bo_sidebar"));
		gridArray.add(new Item(R.drawable.eskom, "Eskom Mail",
				"https://mail.eskom.co.za"));
		gridArray.add(new Item(R.drawable.messagerie, "Bbox Mail",
				"http://www.messagerie.bbox.bouyguestelecom.fr"));
		gridArray.add(new Item(R.drawable.india, "India Mail",
				"http://mail.india.com/login"));
		// The label differs from the icon's resource name; the grid shows only the label string,
		// so the two need not match.
		gridArray.add(new Item(R.drawable.hickorytech,
				"Consolidated Mail",
				"https://webmail.hickorytech.net/scripts/common/index.main?signin=1&lang=us"));
		gridArray.add(new Item(R.drawable.att, "AT&T Mail",
				"http://att.yahoo.com/mail"));
		gridArray.add(new Item(R.drawable.godaddy, "GoDaddy Mail",
				"https://login.secureserver.net/?app=mmail"));
		gridArray.add(new Item(R.drawable.arcor, "Arcor Mail",
				"http://mobil.arcor.de/dr/cc/arcor/email"));
		gridArray.add(new Item(R.drawable.emailit, "Email.it",
				"http://mobile.email.it/mail.php"));
		gridArray.add(new Item(R.drawable.cnaf, "Cimb Niaga",
				"https://mail.cnaf.co.id"));
		gridArray.add(new Item(R.drawable.mailru, "Mail.ru",
				"https://touch.mail.ru/login"));
		gridArray.add(new Item(R.drawable.telus, "Telus Mail",
				"https://webmail.telus.net/?style=small"));
		gridArray.add(new Item(R.drawable.alpikom, "Alpikom Mail",
				"http://webmail.alpikom.it"));
		gridArray.add(new Item(R.drawable.one_and1, "1&1 Mail",
				"https://email.1and1.com/ox6/ox.html"));
		gridArray.add(new Item(R.drawable.signin1, "BT Mail",
				"https://signin1.bt.com/login/emailloginform"));
		gridArray.add(new Item(
				R.drawable.verizon,
				"Verizon Mail",
				"https://signin.verizon.com/sso/VOLPortalLogin?loginType=mvzcom&stl=Y&module=AIAW&clientId=myvzmobile&goto=https%3A%2F%2Fm.verizon.com%2Fmyverizonmobile%2Fmembers%2Fhome.aspx"));
		gridArray.add(new Item(R.drawable.alestra, "Alestra Mail",
				"http://webmail.alestraune.net.mx/app"));
		gridArray.add(new Item(R.drawable.mymtnmail, "Mtn Mail",
				"http://mail.mymtnmail.co.za"));
		gridArray.add(new Item(R.drawable.freenet, "Freenet Mail",
				"http://mail.fn.de"));
		gridArray.add(new Item(R.drawable.one, "One Mail",
				"https://login.one.com/mail"));
		gridArray.add(new Item(R.drawable.talktalk, "TalkTalk Mail",
				"http://webmail.talktalk.net"));
		gridArray.add(new Item(R.drawable.centrum, "Centrum Mail",
				"https://user.centrum.cz"));
		gridArray.add(new Item(R.drawable.naver, "Naver Mail",
				"https://nid.naver.com/nidlogin.login?svctype=262144&url=http%3A%2F%2Fm.mail.naver.com%2Fm%2Flist%2F"));
		gridArray.add(new Item(R.drawable.daum, "Daum Mail",
				"https://logins.daum.net/accounts/loginform.do?daumauth=1&service=hanmail&url=http%3A%2F%2Fmail.daum.net%2Fhanmailex%2FGoto.daum"));
		gridArray.add(new Item(R.drawable.nate, "Nate Mail",
				"https://xo.nate.com/mnate/Login.sk?redirect=http%3A%2F%2Fm.mail.nate.com&svccd=m_ndr.nate.com%2Fmail%2Flist%2Finboxx"));
		gridArray.add(new Item(R.drawable.wellpoint, "Wellpoint Mail",
                "https://webmail.wellpoint.com/owa/auth/logon.aspx?url=https://webmail.wellpoint.com/owa/&reason=0"));
		gridArray.add(new Item(R.drawable.onlinenl, "Online.nl",
				"http://webmail.online.nl"));
		gridArray.add(new Item(R.drawable.mailbe, "Mail.be Mail",
				"http://mail.be"));
		gridArray.add(new Item(R.drawable.seznam, "Seznam Mail",
				"https://email.seznam.cz"));
		gridArray.add(new Item(R.drawable.zoobuh, "Zoobuh Mail",
				"http://kids.zoobuh.com"));
		gridArray.add(new Item(
				R.drawable.windstream,
				"Windstream Mail",
				"https://secure.windstream.net/login/?bounceto=http%3A%2F%2Fwww.windstream.net%2FwebmailRedirect.php"));
		gridArray.add(new Item(R.drawable.mweb, "Mweb Mail",
				"http://myaccount.mweb.co.za/mwebcore/portal/email/login.jsp"));
		gridArray.add(new Item(R.drawable.optus, "Optus Mail",
				"https://webmail.optusnet.com.au"));
		gridArray.add(new Item(R.drawable.skyid, "Sky Mail",
				"https://skyid.sky.com/signin/email"));
		gridArray.add(new Item(R.drawable.netaddress, "Net@ddress Mail",
				"https://www.netaddress.com"));
		gridArray.add(new Item(R.drawable.runbox, "Runbox Mail",
				"https://light.runbox.com"));
		gridArray.add(new Item(R.drawable.drei, "Drei Mail",
				"http://www.drei.at/3Box"));
		gridArray.add(new Item(R.drawable.vodacom, "Vodacom Mail",
				"https://vodamail.secure.vodacom.mobi/vodamail-ui-server/email/login"));
		gridArray.add(new Item(R.drawable.purple, "Purple Mail",
				"http://www.purple.us/login"));
		gridArray.add(new Item(R.drawable.prodigy, "Prodigy Mail",
				"https://webmail2.prodigy.net.mx/index_xhtml.html"));
		gridArray.add(new Item(
				R.drawable.cincinnatibell,
				"Cincinnatibell Mail",
				"https://secure.cincinnatibell.net/login/?bounceto=http%3A%2F%2Fwww.cincinnatibell.net%2Fzmail%2F%3Fautologin%3Dtrue"));
		gridArray.add(new Item(R.drawable.domainfactory, "Domain Factory",
				"http://webmail.df.eu"));
		gridArray.add(new Item(R.drawable.uol, "UOL Mail",
				"http://m.uol.com.br/email.htm"));
		gridArray.add(new Item(R.drawable.peoplepc, "Peoplepc Mail",
				"https://m.webmail.peoplepc.com/login.xhtml"));
		gridArray.add(new Item(R.drawable.shaw, "Shaw Webmail",
				"https://webmail.shaw.ca"));
		gridArray.add(new Item(R.drawable.telkom, "Telkom Mail",
				"http://webmail.telkomsa.net"));
		gridArray.add(new Item(R.drawable.eclipso, "Eclipso Mail",
				"https://www.eclipso.de/m"));
		gridArray.add(new Item(R.drawable.armstrongmywire, "Armstrong Mywire",
				"http://www.armstrongmywire.com/zmail/?autologin=true"));
		gridArray.add(new Item(R.drawable.one_26mail, "126 Mail",
				"http://smart.mail.126.com/?dv=smart"));
		gridArray.add(new Item(R.drawable.kinghost, "Kinghost Mail",
				"http://webmail.kinghost.net"));
		gridArray.add(new Item(R.drawable.hover, "Hover Mail",
				"https://mail.hover.com"));
		gridArray.add(new Item(R.drawable.neomailbox, "Neomailbox",
				"https://www.neomailbox.com/login"));
		gridArray.add(new Item(R.drawable.westnet, "Westnet Mail",
				"https://webmail.westnet.com.au/index.php/mobile"));
		gridArray.add(new Item(R.drawable.ukr, "UKR Mail",
				"https://mail.ukr.net/touch/login"));
		gridArray.add(new Item(R.drawable.qip, "QIP.ru Mail",
				"http://m.mail.qip.ru"));
		gridArray.add(new Item(R.drawable.ptd, "Pen Teledata",
				"https://promail.ptd.net"));
		gridArray.add(new Item(R.drawable.walla, "Walla Mail",
				"https://friends.walla.co.il/?w=/@ilogin"));
		gridArray.add(new Item(R.drawable.eircom, "Eircom Mail",
				"https://secure.eircom.net/Email/mobile.htm"));
		gridArray
				.add(new Item(
						R.drawable.charter,
						"Charter Mail",
						"https://www.charter.net/login/?target=https%3A%2F%2Fwww.charter.net%2Femail"));
		gridArray.add(new Item(R.drawable.orange, "Orange.fr Mail",
				"http://r.orange.fr/r/Owebmail_refmail_mail"));
		gridArray.add(new Item(R.drawable.spray, "Spray Mail",
				"http://www.spray.se/mobilmail"));
		gridArray.add(new Item(R.drawable.uk2, "UK2 Mail",
				"https://mail.uk2.net/mail"));
		gridArray.add(new Item(R.drawable.atmc, "ATMC Mail",
				"https://webmail.atmc.net/hpronto"));
		gridArray.add(new Item(R.drawable.anpa, "ANPA Mail",
				"http://www.anpa.de/m"));
		gridArray.add(new Item(R.drawable.protonmail, "Proton Mail",
				"http://mail.protonmail.com/login"));
		gridArray.add(new Item(R.drawable.telenet, "Telenet Mail",
				"http://login.mail.telenet.be"));
		gridArray.add(new Item(R.drawable.ziggo, "Ziggo Mail",
				"http://mail.ziggo.nl"));
		gridArray.add(new Item(R.drawable.brunet, "Brunet Mail",
				"http://webmail.brunet.bn/zimbra"));
		gridArray.add(new Item(R.drawable.ghostmail, "Ghost Mail",
				"https://www.ghostmail.com/en/login"));
		gridArray.add(new Item(R.drawable.plusnet, "Plusnet Mail",
				"https://webmail.plus.net"));
		gridArray.add(new Item(R.drawable.rcn, "RCN Mail",
                "https://www.rcn.com/hub/customer-center/webmail"));
        gridArray.add(new Item(R.drawable.tutanota, "Tutanota Mail",
				"http://app.tutanota.de"));
		gridArray.add(new Item(R.drawable.myninestar, "Nine Star Mail",
				"https://webmail.myninestar.net/index.php/mobile"));
		gridArray.add(new Item(R.drawable.emailn, "Emailn Mail",
				"http://emailn"));
		gridArray.add(new Item(R.drawable.oimail, "Oi Mail",
				"http://login.oiinternet.com.br"));
		gridArray.add(new Item(R.drawable.bell, "Bell Mail",
				"http://webmail.bell.net"));
		gridArray.add(new Item(R.drawable.oppomail, "Oppo Mail",
				"http://oppomail.com/mobile"));
		gridArray.add(new Item(R.drawable.care2, "Care2",
				"http://care2.com/mail"));
		gridArray.add(new Item(R.drawable.one_23_reg, "123 Reg",
				"https://webmail.123-reg.co.uk/login"));
		gridArray.add(new Item(R.drawable.naij, "Naij Mail",
				"http://mm.naij.com"));
		gridArray.add(new Item(R.drawable.sicredit, "Si Credit",
				"https://correo.sicredit.com.mx"));
		gridArray
				.add(new Item(R.drawable.laposte, "La Poste",
						"https://m.laposte.net/mobile/login.html"));
		gridArray.add(new Item(R.drawable.greenhills, "Green Hills",
				"http://webmail.greenhills.net"));
		gridArray.add(new Item(R.drawable.virgilio, "Virgilio Mail",
				"https://mail.virgilio.it/login"));
		

		// Views are looked up on rootView, not the activity, because the inflated layout is not
		// yet attached when onCreateView runs.
		gridView = rootView.findViewById(R.id.gridView1);

		// gridview_raw is the layout inflated for each cell; the adapter renders gridArray items
		// into it.
		customGridAdapter = new CustomGridViewAdapter(getActivity(),
				R.layout.gridview_raw, gridArray);

		gridView.setAdapter(customGridAdapter);

		// onItemClick's position indexes gridArray directly, so the adapter must expose items in
		// list order, with no filtering or extra rows.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {

						// Final so the ad-close callback below can still open this item's link
						// after the click handler returns.
						final Item item = gridArray.get(position);

						// Show the interstitial if ready; the link opens once it is closed
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						} else {
							// No ad is ready, so the link opens straight away and no ad is shown
							// for this click.
							Intent myIntent = new Intent(Intent.ACTION_VIEW,
									Uri.parse(item.getLink()));
							startActivity(myIntent);
						}

						// The listener is replaced on every click, after show() but still inside
						// this handler, so the close callback opens the link of the item clicked
						// most recently. When no ad was loaded the listener is still set, and a
						// later click replaces it before any ad is shown.
						mInterstitialAd.setAdListener(new AdListener() {
							// Runs when the user dismisses the interstitial; this is where the
							// deferred navigation happens.
							public void onAdClosed() {
								// Starts loading the next interstitial before navigating, so an ad
								// can be ready by the next click. A new load is needed for each
								// show.
								requestNewInterstitial();
								Intent myIntent = new Intent(Intent.ACTION_VIEW,
										Uri.parse(item.getLink()));
								startActivity(myIntent);
							}
						});
					}
				});
		

		mAdView = rootView.findViewById(R.id.adView);
		// An empty request with no targeting options; requestNewInterstitial builds its requests
		// the same way.
		AdRequest adRequest = new AdRequest.Builder().build();
		// loadAd fetches asynchronously; the banner fills in when the request completes, and this
		// method returns without waiting.
		mAdView.loadAd(adRequest);
		
		// The ad unit id comes from a string resource. It has to be set before the first loadAd
		// call on this object.
		mInterstitialAd = new InterstitialAd(getActivity());
		mInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Ads_ID));

		// Starts the first interstitial load. Until it completes, isLoaded returns false and
		// clicks open their links directly.
		requestNewInterstitial();
		
		return rootView; 
	}

	/**
	 * Each call builds a fresh AdRequest and starts an asynchronous load into the one shared
	 * InterstitialAd. It is called once at view creation and again from each close callback.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
		
	/**
	 * Pauses the banner before the superclass call, so ad activity stops while the fragment is not
	 * in the foreground.
	 */
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	
	/**
	 * Resumes the banner after the superclass call, the reverse of the order in onPause.
	 */
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}
	
	/**
	 * Destroys the banner when its view is torn down. A later onCreateView inflates and loads a
	 * new AdView, and it also rebuilds the list and the interstitial.
	 */
	public void onDestroyView() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroyView();
	}

}
