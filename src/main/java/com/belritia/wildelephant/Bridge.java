/*
 * Connects native game code to Java services through static methods and native callbacks.
 * Game-services actions are posted to the activity's UI thread and share one GoogleApiClient.
 * Outside child mode, when an action throws, the client is rebuilt and reconnected. Google Play
 * billing creates the shared IabHelper lazily on the first buy or restore, then reports results
 * through the purchase, restore-inventory and consume listeners to callBackPurchase,
 * callBackPurchaseRestore or callBackPurchaseFailure. Amazon receipts take a separate path through
 * handlePurchase. The three *_SDK_CallJAVA entry points set the child and GDPR flags before
 * starting game services and ad networks.
 */
package com.belritia.wildelephant;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Receipt;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.belritia.extra.ads.AdWaterfall;

import java.util.ArrayList;

import org.json.JSONObject;

public class Bridge{
	// (arbitrary) request code for the purchase flow
	static final int RC_REQUEST = 10001;
	// The helper object
	public static IabHelper mHelper;   //service helper
	
    /**
     * ArrayProducts and ArrayConsumable are parallel lists filled by onAddProduct. Entry i of
     * ArrayConsumable is the flag for SKU i, and only the exact string "true" marks a product as
     * consumable.
     */
    public static ArrayList<String> ArrayProducts;
    public static ArrayList<String> ArrayConsumable;
	static String str_SKU;
	static String TAG = "IAP_TAG";
	public static boolean bShowGameCenter = false;
	
	/**
	 * Tells mConsumeFinishedListener whether a finished consume belongs to a restore (true) or a
	 * fresh purchase (false). onBuyProduct clears it, and the restore listener sets it when it
	 * starts a consume.
	 */
	static boolean bRestoring = false;
    public static boolean bGameCenterLogin;  //used to determine if we want a pop-up on failure at game start up
	
	/**
	 * Built and replaced only in onGameCenterSetup, so it stays null until that runs. The
	 * UI-thread actions catch the resulting exception like any other failure.
	 */
	public static GoogleApiClient mGoogleApiClient;
	public static native void callBackGameCenterLogin(boolean bLoggedIn);
	
	static String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";
	 
    /**
     * Posts to the UI thread. "leaderboard" and "achievements" open their screen with request code
     * 5000 when connected. Otherwise, and for any other action, the call only starts a connection
     * with bGameCenterLogin set, and onConnected does not open the screen afterwards.
     */
    public static void onNativeGameCenter(final String saction, final String achievements)
    {
    	WildElephantSimulator.activity.runOnUiThread(new Runnable() {
    	     public void run() {
    	    	 try{
    	         WildElephantSimulator.nIgnorePause=1;
    	    	 Log.d(Bridge.TAG,"we're in");
    	    	 // A null saction, or a null mGoogleApiClient below, throws into the catch block.
    	    	 if (saction.equals("leaderboard"))
    	    	 {
    	    		 Log.d(Bridge.TAG,"check if connected");
    	    		 if (mGoogleApiClient.isConnected())
    	    		 {
    	    			 Log.d(Bridge.TAG,"showing leaderboard");
    		        	 WildElephantSimulator.activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),5000); 
    	    		 }
    	    		 else
    	    		 {
    	    			 Log.d(Bridge.TAG,"need login");
    	    			 bGameCenterLogin = true;
    	    			 mGoogleApiClient.connect();
    	    		 }
    	    		
    	    	 }
    	    	 else if (saction.equals("achievements"))
    	    	 {
    	    		 if (mGoogleApiClient.isConnected())
    	    		 {
    	    			 WildElephantSimulator.activity.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),5000); 
    	    		 }
    	    		 else
    	    		 {
    	    			 bGameCenterLogin = true;
    	    			 mGoogleApiClient.connect();
    	    		 }
    	    		
    	    	 }
    	    	 
    	    	 else
    	    	 {
    	    		 Log.d(Bridge.TAG,"else login");
    	    		 bGameCenterLogin = true;
	    			 mGoogleApiClient.connect();
    	    	 }
    	    	 
    	 		} catch (Exception e){
    	 			
    	 			 // Outside child mode a failure rebuilds the client through onGameCenterSetup,
    	 			 // then connects again with bGameCenterLogin set. In child mode the stack
    	 			 // trace is only printed.
    	 			 if( !WildElephantSimulator.bChild )  {
    	    	    		Log.d(Bridge.TAG,"CONNECTED needed on exception");
    					    onGameCenterSetup();  //if the connect fails, then we recreate it
    	    	    		 bGameCenterLogin = true;
    	    	 		    mGoogleApiClient.connect();
    	    	     }
    	 			e.printStackTrace();
    	 		}
    	     }
    	 });
    	
    }
    
    /**
     * Submits only when connected. With a disconnected client the score is dropped, while an
     * exception triggers the same rebuild and connect as the other actions.
     */
    public static void onNativeGameCenterSubmitScore(final String sLeaderboard, final int nScore)
    {
    	WildElephantSimulator.activity.runOnUiThread(new Runnable() {
   	     public void run() {
   	    	 try {
   	    		 if (mGoogleApiClient.isConnected())
   		    	 {
   	    			 Games.Leaderboards.submitScore(mGoogleApiClient, sLeaderboard, nScore);
   		    	 }
   	         } catch (Exception e ){
   	        	 if( !WildElephantSimulator.bChild )  {
   	        		onGameCenterSetup();  //if the connect fails, then we recreate it
   	    	 		bGameCenterLogin = true;
   	    	 		mGoogleApiClient.connect();
   	        	 }
   	         }
   	     }
    	});
    }
    
    public static void onNativeGameCenterUnlockAchievement(final String sID)
    {
    	WildElephantSimulator.activity.runOnUiThread(new Runnable() {
   	     public void run() {
   	    	try{
   	    		if (mGoogleApiClient.isConnected())
   		    	 {
   	    		    // sID may hold several IDs. For example, "a,,b" splits into "a", "" and "b";
   	    		    // the empty piece is skipped, so two unlocks are sent.
   	    		    String[] sListOfIDs = sID.split(",");
   	    		    for (String Item : sListOfIDs)
   	    		    {
   	    		    	if (!Item.isEmpty())
   	    		    	{
   	    		    		Games.Achievements.unlock(mGoogleApiClient, Item);
   	    		    		Log.d(Bridge.TAG,"Achiv unlock: "+Item);
   	    		    	}
   	    		    	
   	    		    }
   		    	 }
   	    	} catch (Exception e){
	        	 if( !WildElephantSimulator.bChild )  {
	        		onGameCenterSetup();  //if the connect fails, then we recreate it
	    	 		bGameCenterLogin = true;
	    	 		mGoogleApiClient.connect();
	        	 }
	         }
   	     }
    	});
    }
    
    
    
    /**
     * Runs on the calling thread, unlike the posted actions. In child mode it does nothing.
     * Otherwise it replaces mGoogleApiClient with a new Games client and starts connecting, with
     * results arriving through the two listeners built here.
     */
    public static void onGameCenterSetup()
    {
    	if( !WildElephantSimulator.bChild )  {
    		// Create the Google Api Client with access to the Game Services
    		Log.d(TAG,"doing setup");
    		GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
    		    @Override
    		    public void onConnected(Bundle connectionHint) { Log.d(Bridge.TAG,"onCOnnected");
    		    callBackGameCenterLogin(true);}
    		 
    		    @Override
    		    public void onConnectionSuspended(int cause) { 
    		    	Log.d(Bridge.TAG,"ConnectionSuspended");
    		    	callBackGameCenterLogin(false);
    		    }
    		};
    		 
    		GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
    		    @Override
    		    public void onConnectionFailed(ConnectionResult connectionResult) {
    		    	// Failures are ignored unless a user request set bGameCenterLogin, so the
    		    	// silent connect in setup shows nothing on failure. The flag is cleared first
    		    	// so one request is resolved only once, using request code 9001.
    		    	if ( bGameCenterLogin )
    		    	{
    		    		bGameCenterLogin = false;
    		    		Log.d(Bridge.TAG,"onConnFailed");
    		    		BaseGameUtils.resolveConnectionFailure(WildElephantSimulator.activity,
    		                mGoogleApiClient, connectionResult,
    		                9001, "An error occurred while logging in");
    		    	}
                }
	        };
    		// Disconnects the old client before it is replaced so it does not stay connected.
    		if (mGoogleApiClient != null)
    			mGoogleApiClient.disconnect();
    		mGoogleApiClient = new GoogleApiClient.Builder(WildElephantSimulator.activity)
    		        .addConnectionCallbacks(connectionCallbacks)
    		        .addOnConnectionFailedListener(onConnectionFailedListener)
    		        .addApi(Games.API).addScope(Games.SCOPE_GAMES)
    		        .build();		
    		 
    		
    		mGoogleApiClient.connect();
    		Log.d(TAG,"mGoogleApiClient connect");
    	}
    	
    }
    /**
     * Signs out and disconnects only when a connected client exists, but reports logged-out to
     * native in every case.
     */
    public static void onGameCenterLogout()
    {
    	WildElephantSimulator.activity.runOnUiThread(new Runnable() {
  	     public void run() {
  	    	 if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
  	    		 Games.signOut(mGoogleApiClient);
  	    		 mGoogleApiClient.disconnect();
  	    	 }
  	    	callBackGameCenterLogin(false); 
  	    }
    	});
    	
    }
    
    /**
     * Appends one entry to each list, creating both together on first use so their indexes stay
     * aligned. Duplicates are kept, and indexOf lookups find the first.
     */
    public static void onAddProduct(String sProduct,String sConsumable)
    {
    	
    	if (ArrayProducts==null)
      {
    		ArrayProducts = new ArrayList<String>(); 
    		ArrayConsumable = new ArrayList<String>();      	  
      }
      ArrayProducts.add(sProduct);
      ArrayConsumable.add(sConsumable);
    }
    
    
    public static void onBuyProduct(String SKU)
    {
    	str_SKU = SKU;
    	// Makes mConsumeFinishedListener report a consumed item as a purchase, not a restore.
    	bRestoring = false;
    	
    	WildElephantSimulator.activity.runOnUiThread(new Runnable() {
	     public void run() {
	    	 // The first call launches the purchase from the asynchronous setup callback, and
	    	 // later calls launch at once. mHelper is assigned before setup finishes, so even
	    	 // after a failed setup, later calls take the else branch.
	    	 if(mHelper==null){
	    		 mHelper = new IabHelper(WildElephantSimulator.activity, base64EncodedPublicKey);
	    		    mHelper.startSetup(new 
	    		    IabHelper.OnIabSetupFinishedListener() {
	    		       public void onIabSetupFinished(IabResult result) 
	    		    {
	    		    	 Log.d(TAG, "Setup finished.");
	    		    
	    		       if (!result.isSuccess()) {
	    		    	  purchaseFailure("Problem setting up in-app billing: " + result);
	    		          return;
	    		       }
	    		       
	    		       // Have we been disposed of in the meantime? If so, quit.
	    		       if (mHelper == null) {
	    		    	   purchaseFailure("Problem setting up in-app billing: null mHelper");
	    		           return;
	    		         }
	    		      Log.d(TAG, "Setup successful. Querying inventory.");
	    		      WildElephantSimulator.nIgnorePause=1;
	    		      try{
	    		      // str_SKU is read at callback time, not when onBuyProduct ran. The outcome
	    		      // arrives in mPurchaseFinishedListener.
	    		      mHelper.launchPurchaseFlow(WildElephantSimulator.activity, str_SKU, RC_REQUEST ,
	    		              mPurchaseFinishedListener, payload);
	    		      }
	    		      catch (Exception e){
	    		    	  purchaseFailure("Problem with purchase flow");
	    		      }
	    		    }
	    		   });
	    	 
	    	 }
	    	 else{
	    		 try{
		    		 WildElephantSimulator.nIgnorePause=1;
		    		 mHelper.launchPurchaseFlow(WildElephantSimulator.activity, str_SKU, RC_REQUEST ,
		    		              mPurchaseFinishedListener, payload);
	    		      }
	    		 catch (java.lang.Exception e)
	    		 {
	    			 purchaseFailure("Problem setting up in-app billing");
	    			 e.printStackTrace();
	    		 }
	    		      
	    	 }
	     }
    	});
    }
    
    /**
     * Uses the same lazy helper setup as onBuyProduct but queries inventory instead of buying.
     * Results go to mRestoreInventoryListener.
     */
    public static void onRestore()
    {
    	WildElephantSimulator.activity.runOnUiThread(new Runnable() {
   	     public void run() {
   	    	 try{
	   	    	 if(mHelper==null){
		    		 mHelper = new IabHelper(WildElephantSimulator.activity, base64EncodedPublicKey);
		    		    mHelper.startSetup(new 
		    		    IabHelper.OnIabSetupFinishedListener() {
		    		       public void onIabSetupFinished(IabResult result) 
		    		    {
		    		    	 Log.d(TAG, "Setup finished.");
		    		    
		    		       if (!result.isSuccess()) {
		    		    	  purchaseFailure("Problem setting up in-app billing: " + result);
			    		      return;
			    		      }
		    		       
			    		      // Have we been disposed of in the meantime? If so, quit.
			    		      if (mHelper == null) {
			    		    	   purchaseFailure("Problem setting up in-app billing: null mHelper");
			    		           return;
			    		      }

			    		      Log.d(TAG, "Setup successful. Querying inventory.");
			    		      mHelper.queryInventoryAsync(mRestoreInventoryListener);
		    		    }
		    		   });
		    	 }else{
		    		 try{
				    	 mHelper.queryInventoryAsync(mRestoreInventoryListener);
	    		     }catch (java.lang.Exception e)
	        		 {
	        			 purchaseFailure("Problem setting up in-app billing");
	        			 e.printStackTrace();
	        		 }
	    	     }
   	    	 } catch (Exception e){
   	    		 purchaseFailure("Problem setting up in-app billing");
   	    		 e.printStackTrace();
		 	 }
   	     }
    	});
    }
    
    /**
     * Parses productId from sJSON and asks the billing service for that SKU's details. Any
     * exception, including one from a null mHelper, is caught and printed, so the method returns 0
     * in every case.
     */
    public static int TrackPurchase_CallJAVA(String sJSON, String unusedParam)
    {
    	
    	
    	Log.d(Globals.sApplicationName, "--------------------------------------------");
		Log.d(Globals.sApplicationName, "TrackPurchase_CallJAVA!!!");
		Log.d(Globals.sApplicationName, "--------------------------------------------");  	
    	try {
            JSONObject jsonObj = new JSONObject(sJSON);
            String sProduct = jsonObj.getString("productId");
    	
    	
    	
    	ArrayList<String> skuList = new ArrayList<String> ();
        skuList.add(sProduct);
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        
        try {
        	// Calls the billing service directly with API version 3, type "inapp" and the
        	// ITEM_ID_LIST bundle, bypassing IabHelper's query methods.
        	Bundle skuDetails = mHelper.mService.getSkuDetails(3, WildElephantSimulator.activity.getPackageName(), "inapp", querySkus);
        	skuDetails.getStringArrayList("DETAILS_LIST");
            
            Log.d(TAG, "Tracked!!!.");
        	
        } 
        catch (Exception e) {
        	e.printStackTrace(); 
        }
    	
    	} catch (java.lang.Exception e2)
    	{
    		e2.printStackTrace();
    	}
        return 0;
    }
    
    // callback when purchase is finished
    static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener 
    = new IabHelper.OnIabPurchaseFinishedListener() {
       // On success looks up whether the bought SKU is consumable. Consumables are consumed first
       // and reported from mConsumeFinishedListener; other products go straight to
       // callBackPurchase with the receipt JSON and signature.
       public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
          Log.d(TAG, "Purchase finished: " + result + ", purchase: "
                + purchase);
          
          if (mHelper==null){
       	   purchaseFailure("null mHelper");
       	   return;
          }
          if (result.isFailure()) {
        	  purchaseFailure("Failure");
              return;
          }
          Log.d(TAG, "Purchase successful.");
          String sSku = purchase.getSku();
          // Example: products ["gems", "unlock"] with flags ["true", "false"]. Buying "unlock"
          // gives index 1 and flag "false", so callBackPurchase fires below. The SKU must have
          // been registered through onAddProduct for this lookup.
          int nIndex = ArrayProducts.indexOf(sSku);
          String sConsumable = ArrayConsumable.get(nIndex);
          
          String str_originalJSON = purchase.getOriginalJson();
          String str_signature = purchase.getSignature();
       
          Log.v(TAG, "WOW!");
          Log.v(TAG, str_originalJSON);
          Log.v(TAG, str_signature);
          
         if(sConsumable.equals("true")){
          // Consume the purchase
             mHelper.consumeAsync(purchase, mConsumeFinishedListener);
        }else{
        	 callBackPurchase(sSku,str_originalJSON,str_signature);
        }
 }
};
// Callback for when the inventory query for a restore is finished
static IabHelper.QueryInventoryFinishedListener mRestoreInventoryListener = 
    new IabHelper.QueryInventoryFinishedListener() {
   // Walks the registered products in order and reports each owned non-consumable through
   // callBackPurchaseRestore. It starts a consume for the first owned consumable and stops there.
   public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
   {           
       if (mHelper==null){
    	   purchaseFailure("null mHelper");
    	   return;
       }
       if (result.isFailure()) {
           // handle error here
    	  purchaseFailure("Failed to query inventory: " + result);
       }
       else {
       	Log.d(TAG, "Query inventory was successful.");
       	Log.d(TAG, "Inventory_result." + result);
       	Log.d(TAG, "Inventory_SKU = ." + str_SKU);
	      
	       bRestoring = false;  //set to false so we don't do it more than once per call
	       
	       // Example: products ["a", "b", "c"] with flags ["false", "true", "true"], all owned.
	       // "a" is reported, "b" is consumed with bRestoring true, and the loop breaks before
	       // "c".
	       for (int i = 0; i <= (ArrayProducts.size()-1); i++)
	       {
	    	   String sSku = ArrayProducts.get(i); 
	    	   String sConsumable = ArrayConsumable.get(i);
	       
	    	   Purchase purchase = inventory.getPurchase(sSku);
	    	   if (purchase != null){
	    		   
	    	        
	    	        if(sConsumable.equals("true"))
	    	        {
	    	          // Consume the purchase
	    	        	if (bRestoring == false) {
	    	        		bRestoring = true;
	    	        		mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	    	        	//consume it and counter will trigger callback when complete
	    	        		break;   //we send one at a time from Java to C++ and additional will be sent 
	    	        	}
	    	        		
	    	        }else{
	    	            String str_originalJSON = purchase.getOriginalJson();
	    	            String str_signature = purchase.getSignature();
	    	          	 callBackPurchaseRestore(sSku,str_originalJSON,str_signature);
	    	        }   	
	    	        
	    	   } 
	    	   	    	   
	    	   
	       }  
	    	   
	       // When no consume was started, an all-empty restore callback follows the reported
	       // items. Otherwise the consume listener sends the restore callback for the consumed
	       // item.
	       if (bRestoring==false){
	    	   callBackPurchaseRestore("","","");
	       }
	      		
       }
   }
};
// Called when consumption is complete
static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
   // bRestoring picks the callback. After onBuyProduct it is false, giving callBackPurchase; after
   // a restore-started consume it is true, giving callBackPurchaseRestore. It stays true until the
   // next buy or inventory result clears it.
   public void onConsumeFinished(Purchase purchase, IabResult result) {

		if (mHelper==null){
			purchaseFailure("null mHelper");
			return;
		}
if (result.isSuccess()) {
        
        if(bRestoring==false){        	
        	String str_originalJSON = purchase.getOriginalJson();
            String str_signature = purchase.getSignature();
          	 callBackPurchase(purchase.getSku(),str_originalJSON,str_signature);
          	 
        }else{
        	String str_originalJSON = purchase.getOriginalJson();
            String str_signature = purchase.getSignature();
          	 callBackPurchaseRestore(purchase.getSku(),str_originalJSON,str_signature);
        }
}
 else {
       // handle error
	purchaseFailure("An error occurred. Please Try again: " + result);  
}
       Log.d(TAG, "End consumption flow." + result);
}
};
static String payload = "payload";
/**
 * The user sees sMessage in a toast, but native code always receives the fixed string "error".
 */
static void purchaseFailure(String sMessage)
{
 onToast(sMessage,Toast.LENGTH_LONG);
	Log.d(TAG, "Showing alert dialog: " + sMessage);
	
	callBackPurchaseFailure("error");  //for Purchase onCancel
}

/**
 * Posts the toast to the UI thread, so billing callbacks and native calls can use it from any
 * thread.
 */
public static void onToast(final String message,final int length)
{
	WildElephantSimulator.activity.runOnUiThread(new Runnable() {
   	     public void run() {
   	    	 Toast.makeText(WildElephantSimulator.activity, message, length).show();  // length 1 is Toast.LENGTH_LONG
   	   }
   	});
} 

/**
 * Each receives the SKU, the receipt JSON and its signature.
 */
public static native void callBackPurchase(String sSku, String str_originalJSON, String str_signature);
public static native void callBackPurchaseRestore(String sSku, String str_originalJSON, String str_signature);
public static native void callBackPurchaseFailure(String sMessage);

/**
 * A cancelled receipt reports failure. A null SKU is marked UNAVAILABLE and nothing is reported.
 * Otherwise the receipt is marked FULFILLED and sent to native, as a purchase when token is
 * non-null or as a restore when token is null. Any throwable becomes a failure report.
 */
public static void handlePurchase(Receipt receipt, final String token) {
    try {
    	if(receipt.isCanceled()==true) {
    		
    		purchaseAmazonFailure("error");  //for Purchase onCancel
    	}
    	else{
            final String sku = receipt.getSku();
            if (sku == null) {
                Log.w(TAG, "The SKU [" + receipt.getSku() + "] in the receipt is not valid anymore ");
                PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.UNAVAILABLE);
            } else {
            	// Fulfillment is confirmed to PurchasingService before native code is told, so a
            	// throw in the callback comes after it.
            	PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                if (token!=null) {
                	Log.v("amazon_inapp","sending pucrhase call back");
                	Log.v("amazon_inapp",sku);
                	if (!token.isEmpty()){}
                	// The receipt ID travels in the str_originalJSON slot of the native callback.
                	callBackPurchaseAmazon(sku,receipt.getReceiptId(),token);  
                } else {
                	callBackPurchaseAmazonRestore(sku,receipt.getReceiptId());
                }
            }
        }
    } catch (Throwable e) {
    	purchaseAmazonFailure("error");  //for Purchase onCancel
    }
}

/**
 * Sends an all-empty Amazon restore callback, the same shape as the empty one the Google restore
 * path sends.
 */
public static void hidePurchaseLoading()
{
	callBackPurchaseAmazonRestore("", "");
}

static void purchaseAmazonFailure(String sMessage)
{
 onToast(sMessage,Toast.LENGTH_LONG);
	Log.d(TAG, "Showing alert dialog: " + sMessage);
	
	callBackPurchaseAmazonFailure("error");  //for Purchase onCancel
}

public static native void callBackPurchaseAmazon(String sSku, String str_originalJSON, String token);
public static native void callBackPurchaseAmazonRestore(String sSku, String str_originalJSON);
public static native void callBackPurchaseAmazonFailure(String sMessage);





/**
 * Child mode sets bChild and clears bGdpr, then starts only the ad networks. Game services are not
 * set up, and the game-services handlers skip rebuilding the client while bChild is true.
 */
public static int ChildSDK_CallJAVA()
{
	Log.d(Globals.sApplicationName, "--------------------------------------------");
	Log.d(Globals.sApplicationName, "ChildSDK_CallJAVA");
	Log.d(Globals.sApplicationName, "--------------------------------------------");
	
	WildElephantSimulator.bChild = true;
	WildElephantSimulator.bGdpr = false;
	
	StartAdNetworks();
	return (0);	
}

/**
 * Normal mode clears both flags, then starts analytics, game services and ad networks in that
 * order.
 */
public static int NormalSDK_CallJAVA()
{
	Log.d(Globals.sApplicationName, "--------------------------------------------");
	Log.d(Globals.sApplicationName, "NormalSDK_CallJAVA");
	Log.d(Globals.sApplicationName, "--------------------------------------------");
			
	WildElephantSimulator.bChild = false;
	WildElephantSimulator.bGdpr = false;
	
	StartAnalytics();
	
    
	StartGameServices();
	  
	     	
	StartAdNetworks();
	
    
	return (0);	
}
/**
 * Privacy mode sets bGdpr and clears bChild, and marks the ad waterfall as GDPR before its setup
 * runs. It then starts game services and ads but not analytics.
 */
public static int PrivacyModeSDK_CallJAVA()
{
	Log.d(Globals.sApplicationName, "--------------------------------------------");
	Log.d(Globals.sApplicationName, "PrivacyModeSDK_CallJAVA");
	Log.d(Globals.sApplicationName, "--------------------------------------------");
	  	
	WildElephantSimulator.bGdpr = true;
	WildElephantSimulator.bChild = false;
	
	AdWaterfall.setGDPR();
	
	StartGameServices();
	      	
	StartAdNetworks();

	return (0);	
}
public static void StartAnalytics()
{
}
public static void StartGameServices()
{
  	Bridge.onGameCenterSetup();
}

public static void StartAdNetworks()
{
	AdWaterfall.setup();
}

}
