/*
 * Base class for screens with a banner ad. loadAdView checks connectivity on a background thread,
 * then on the UI thread either requests the ad and attaches listeners that send tracking events,
 * or hides the banner. Connectivity is checked in two stages: first for an active network, then by
 * resolving a host name within six seconds. The second stage runs only if the first passes.
 */
package com.bramelin.Design;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bramelin.AppController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseActivity extends AppCompatActivity {

    public void loadAdView(final PublisherAdView adView) {

        // The host lookup can wait up to 6 seconds, so the check runs on its own thread. The ad is
        // then requested, or the banner removed, on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks this thread for up to about six seconds when a network exists but the
                // lookup hangs.
                final boolean online = checkInternet();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (online) {
                            adView.loadAd(new PublisherAdRequest.Builder().build());
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    AppController.getInstance().sendTrackingEvent("AdActivity", "AdMob", "AdLoaded");
                                    // The banner is shown only once an ad has actually loaded, and
                                    // hidden if loading fails.
                                    adView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    AppController.getInstance().sendTrackingEvent("AdActivity", "AdMob", "AdLoadedFailed");
                                    adView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdOpened() {
                                    AppController.getInstance().sendTrackingEvent("AdActivity", "AdMob", "AdOpened");
                                }

                                @Override
                                public void onAdLeftApplication() {
                                    AppController.getInstance().sendTrackingEvent("AdActivity", "AdMob", "AdLeftApplication");
                                }

                                @Override
                                public void onAdClosed() {
                                    AppController.getInstance().sendTrackingEvent("AdActivity", "AdMob", "AdClosed");
                                }
                            });

                            // Logs taps on the banner view as a separate tracking event.
                            adView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppController.getInstance().sendTrackingEvent("AdActivity", "AdMob", "AdClicked");
                                }
                            });

                        } else {
                            // With no connectivity, the banner is removed from the layout without
                            // requesting an ad.
                            adView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }



    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True whenever an active network exists, even one that cannot reach the internet; null
        // means there is no default network.
        return netInfo != null;
    }

    // Resolves a host name with a 6 second timeout to check real connectivity
    public boolean isInternetAvailable() {

        InetAddress inetAddress = null;
        // The lookup runs on an executor so that future.get can put a time limit on it, since
        // InetAddress.getByName takes no timeout argument.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        // An unresolvable host yields null, which the method reports as no
                        // internet.
                        return null;
                    }
                }
            });
            // Waits at most 6000 ms. A timeout, interruption or failure falls into the empty
            // catches and leaves inetAddress null.
            inetAddress = future.get(6000, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        }
        // Ends the executor's thread, and cancels a lookup that timed out.
        executor.shutdownNow();
        // True only when the lookup returned an address in time.
        return inetAddress != null && !inetAddress.equals("");
    }

    public boolean checkInternet() {

        // The cheap network check runs first, so with no network the method returns false at once,
        // without the timed lookup.
        if (isOnline()) {
            if (isInternetAvailable()) {

                return true;

            } else {
                return false;
            }
        } else {

            return false;
        }
    }
}
