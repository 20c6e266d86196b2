/*
 * Shows the owner's interstitial ad as soon as it loads, while the owner's exitFlag is still 0;
 * load failures only reach the base listener.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.content.Context;

final class InterstitialAdListener
  extends AdEventListener
{
  final Selecttype owner;
  
  InterstitialAdListener(Selecttype paramSelecttype, Context paramContext)
  {
    super(paramContext);
    this.owner = paramSelecttype;
  }
  
  public final void onAdFailedToLoad(int paramInt)
  {
    super.onAdFailedToLoad(paramInt);
  }
  
  public final void onAdLoaded()
  {
    super.onAdLoaded();
    if ((this.owner.interstitialAd.isLoaded()) && (this.owner.exitFlag == 0)) {
      this.owner.interstitialAd.show();
    }
  }
}
