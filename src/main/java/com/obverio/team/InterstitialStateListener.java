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
		final MainActivity act = activity;
		// Stage strings are matched exactly, including the spelling "beforConnect"; any other
		// value matches no branch.
		if (act.adStage.equals("beforConnect")) {
			// Net payout is scaled by 1000, e.g. 0.0025 becomes 2.5. A zero payout keeps bidPrice
			// at 0, which leaves the delay unchanged unless bidLoadFailed is set.
			act.bidPrice = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0;
			if ((act.auctionPrice != 0 && act.bidPrice != 0) || act.bidLoadFailed) {
				// Both prices known or the bid failed: shorten the progress step
				act.progressStepDelay = 15;
			}
		} else if (act.adStage.equals("afterConnect")) {
			act.fyberPriceAfterConnect = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0;
		} else if (act.adStage.equals("beforeDisConnect")) {
			act.fairBidDisconnectPrice = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0;
		}
	}
	/**
	 * In the two post-ad stages, the overlay is hidden as soon as the ad is on screen.
	 */
	@Override
	public void onShow(String placementId, final ImpressionData impressionData) {
		final MainActivity act = activity;
		if (act.adStage.equals("beforConnect")) {
			// nothing to do before connecting
		} else if (act.adStage.equals("afterConnect")) {
			act.waitProgressLayout.setVisibility(View.GONE);
		} else if (act.adStage.equals("beforeDisConnect")) {
			act.waitProgressLayout.setVisibility(View.GONE);
		}
	}


	@Override
	public void onShowFailure(String placementId, final ImpressionData impressionData) {
		final MainActivity act = activity;
		// Any exception from the stage checks or from posting is printed and swallowed, so the SDK
		// callback returns normally.
		try{
			if (act.adStage.equals("beforConnect")) {
				// nothing to do before connecting
			} else if (act.adStage.equals("afterConnect")) {
				// Continuations are posted only when fyberShownAfterConnect or fairBidDisconnectAdShown is set; otherwise
				// this callback posts nothing.
				if (act.fyberShownAfterConnect) {
					// The 500 ms delay here is longer than the 100 ms used after a normal hide.
					new Handler(Looper.getMainLooper()).postDelayed(new AfterConnectFailureRunnable(this), 500);
				}
			} else if (act.adStage.equals("beforeDisConnect")) {
				if (act.fairBidDisconnectAdShown) {
					new Handler(Looper.getMainLooper()).postDelayed(new AfterDisconnectFailureRunnable(this), 500);
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}


	@Override
	public void onHide(String placementId) {
		final MainActivity act = activity;
		if (act.adStage.equals("beforConnect")) {
			// nothing to do before connecting
		} else if (act.adStage.equals("afterConnect")) {
			if (act.fyberShownAfterConnect) {
				// Posted on the main looper so the runnable can touch views; it is gated by the
				// same flags as the failure path.
				new Handler(Looper.getMainLooper()).postDelayed(new AfterConnectHideRunnable(this), 100);
			}
		} else if (act.adStage.equals("beforeDisConnect")) {
			if (act.fairBidDisconnectAdShown) {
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
		final MainActivity act = activity;
		if (act.adStage.equals("beforConnect")) {
			if (!isRetry) {
				act.bidWaitEnd = true;
			}
			// The delay drops to 15 only when the bid load failed and the first attempt's wait has
			// ended.
			if (act.bidLoadFailed && act.bidWaitEnd) {
				act.progressStepDelay = 15;
			}
		} else if (act.adStage.equals("afterConnect")) {
			if (!isRetry) {
				act.fyberUnavailableAfterConnect = true;
			}
		} else if (act.adStage.equals("beforeDisConnect")) {
			if (!isRetry) {
				act.fairBidDisconnectUnavailable = true;
			}
		}
	}

}
