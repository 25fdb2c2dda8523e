/*
 * Builds the developer info screen. It inflates the layout and shows the app's installed version
 * name, read from the package manager. It also wires two rows to outside apps: one opens a mail
 * composer addressed to a fixed recipient, and the other opens a fixed social profile.
 */
package nasir.social.media;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nasir.email.login.R;

public class About_Developer extends Fragment {
	
	TextView versionText;
	LinearLayout LinearLayout_Facebook;
	LinearLayout LinearLayout_Email;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.about_developer, container,
				false);

		PackageInfo PacInfo = null;

		try {
			// Flag 0 asks for no extra package details, since only versionName is read below.
			PacInfo = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = PacInfo.versionName;
		versionText = rootView.findViewById(R.id.Current_Version);
		versionText.setText("Version :  " + version);
		
		LinearLayout_Email = rootView
				.findViewById(R.id.LinearLayout_Email);
		
		LinearLayout_Email.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						Intent Sent_Email = new Intent(Intent.ACTION_SEND);
						Sent_Email.setData(Uri.parse("mailto:"));
						Sent_Email.setType("text/plain");
						// EXTRA_EMAIL takes its recipients as a String array, so the single
						// address is wrapped in a one-element array.
						Sent_Email.putExtra(Intent.EXTRA_EMAIL,
								new String[] { "developer@mail.example" });
						startActivity(Sent_Email);

					}
				});
		
		LinearLayout_Facebook = rootView
				.findViewById(R.id.LinearLayout_Facebook);
		
		LinearLayout_Facebook.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Try the Facebook app first, fall back to the browser
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri
									.parse("fb://profile/" + "100000000000000"));
							startActivity(intent);
						} catch (Exception e) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://www.facebook.com/profile.php?id="
											+ "100000000000000")));
						}

					}
				});


		return rootView;
	}

	

}
