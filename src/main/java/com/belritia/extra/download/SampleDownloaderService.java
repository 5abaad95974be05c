package com.belritia.extra.download;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class SampleDownloaderService extends DownloaderService {
    // You must use the public key belonging to your publisher account
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    // You should also modify this salt
    private static final byte[] SALT = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * The base service looks up the alarm receiver by this class name, so a renamed or moved
     * receiver must still match it here.
     */
    @Override
    public String getAlarmReceiverClassName() {
        return SampleAlarmReceiver.class.getName();
    }

    @Override
    public byte[] getSALT() {
		return SALT;
	}

	@Override
	public String getPublicKey() {
		return BASE64_PUBLIC_KEY;
	}
}
