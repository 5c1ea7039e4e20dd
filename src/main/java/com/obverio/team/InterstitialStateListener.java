package com.obverio.team;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

/** FairBid interstitial listener that records payouts and updates the VPN screen around the ad. */
public final class InterstitialStateListener implements InterstitialListener {

	public final MainActivity activity;
	/**
	 * True for a retry attempt; onUnavailable sets the end-of-wait flags only when this is false.
	 */
	public final boolean isRetry;


	public InterstitialStateListener(MainActivity activity, boolean isRetry) {
		this.activity = activity;
		this.isRetry = isRetry;
	}


	@Override
	public void onAvailable(String placementId) {
		// Stage strings are matched exactly, including the spelling "beforConnect"; any other
		// value matches no branch.
		if (activity.adStage.equals("beforConnect")) {
			// Net payout is scaled by 1000, e.g. 0.0025 becomes 2.5. A zero payout keeps fyberPrice
			// at 0, which leaves the delay unchanged unless bidMachineUnavailable is set.
			activity.fyberPrice = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0;
			if ((activity.bidMachinePrice != 0 && activity.fyberPrice != 0) || activity.bidMachineUnavailable) {
				// Both prices known or the bid failed: shorten the progress step
				activity.progressStepDelay = 15;
			}
		} else if (activity.adStage.equals("afterConnect")) {
			activity.fyberPriceAfterConnect = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0;
		} else if (activity.adStage.equals("beforeDisConnect")) {
			activity.fairBidDisconnectPrice = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0;
		}
	}
	/**
	 * In the two post-ad stages, the overlay is hidden as soon as the ad is on screen.
	 */
	@Override
	public void onShow(String placementId, final ImpressionData impressionData) {
		if (activity.adStage.equals("beforConnect")) {
			// nothing to do before connecting
		} else if (activity.adStage.equals("afterConnect")) {
			activity.waitProgressLayout.setVisibility(View.GONE);
		} else if (activity.adStage.equals("beforeDisConnect")) {
			activity.waitProgressLayout.setVisibility(View.GONE);
		}
	}


	@Override
	public void onShowFailure(String placementId, final ImpressionData impressionData) {
		// Any exception from the stage checks or from posting is printed and swallowed, so the SDK
		// callback returns normally.
		try{
			if (activity.adStage.equals("beforConnect")) {
				// nothing to do before connecting
			} else if (activity.adStage.equals("afterConnect")) {
				// Continuations are posted only when fyberShownAfterConnect or fairBidDisconnectAdShown is set; otherwise
				// this callback posts nothing.
				if (activity.fyberShownAfterConnect) {
					// The 500 ms delay here is longer than the 100 ms used after a normal hide.
					new Handler(Looper.getMainLooper()).postDelayed(new AfterConnectFailureRunnable(this), 500);
				}
			} else if (activity.adStage.equals("beforeDisConnect")) {
				if (activity.fairBidDisconnectAdShown) {
					new Handler(Looper.getMainLooper()).postDelayed(new AfterDisconnectFailureRunnable(this), 500);
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}


	@Override
	public void onHide(String placementId) {
		if (activity.adStage.equals("beforConnect")) {
			// nothing to do before connecting
		} else if (activity.adStage.equals("afterConnect")) {
			if (activity.fyberShownAfterConnect) {
				// Posted on the main looper so the runnable can touch views; it is gated by the
				// same flags as the failure path.
				new Handler(Looper.getMainLooper()).postDelayed(new AfterConnectHideRunnable(this), 100);
			}
		} else if (activity.adStage.equals("beforeDisConnect")) {
			if (activity.fairBidDisconnectAdShown) {
				new Handler(Looper.getMainLooper()).postDelayed(new AfterDisconnectHideRunnable(this), 100);
			}
		}
	}

	@Override
	public void onClick(String placementId) {
	}

	@Override
	public void onRequestStart(String mediatorName, String instanceId) {
	}

	@Override
	public void onUnavailable(String placementId) {
		if (activity.adStage.equals("beforConnect")) {
			if (!isRetry) {
				activity.fyberUnavailable = true;
			}
			// The delay drops to 15 only when the bid load failed and the first attempt's wait has
			// ended.
			if (activity.bidMachineUnavailable && activity.fyberUnavailable) {
				activity.progressStepDelay = 15;
			}
		} else if (activity.adStage.equals("afterConnect")) {
			if (!isRetry) {
				activity.fyberUnavailableAfterConnect = true;
			}
		} else if (activity.adStage.equals("beforeDisConnect")) {
			if (!isRetry) {
				activity.fairBidDisconnectUnavailable = true;
			}
		}
	}

}
