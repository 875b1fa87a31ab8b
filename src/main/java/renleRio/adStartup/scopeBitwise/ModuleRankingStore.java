/*
 * Keeps module records, each a label and a limit, in six lists. addEntry updates or appends the
 * record in each list, then saves the stored list as a JSON object in a preferences store. The
 * stored list is loaded lazily from that store while it is empty. The getters pass a list through
 * buildRanking, which filters the records, sets shared totals on each and sorts them. resetAll
 * calls reset on every record and keeps the lists' contents.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.text.TextUtils;

import app.ads.loader.DeviceRecord;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.dwizkhp.prefs.SharedPrefsWrapper;
import renleRio.asDesSta.common.util.AppLogger;

public class ModuleRankingStore {

    public final static java.lang.String LOG_TAG =  StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{}) ;

    /// Properties
    private int totalCount;
    /**
     * Each list holds at most one record per module id, because addEntry updates a record with a
     * matching label instead of appending another.
     */
    private ArrayList<DeviceRecord> weeklyItems = new ArrayList<DeviceRecord>();
    private ArrayList<DeviceRecord> monthlyItems = new ArrayList<DeviceRecord>();
    private ArrayList<DeviceRecord> yearlyItems = new ArrayList<DeviceRecord>();
    private ArrayList<DeviceRecord> allTimeItems = new ArrayList<DeviceRecord>();
    private ArrayList<DeviceRecord> recentItems = new ArrayList<DeviceRecord>();
    /**
     * Mirrors the persisted JSON and is the only list written back. While it is empty it is
     * refilled from storage before use.
     */
    private ArrayList<DeviceRecord> storedItems = new ArrayList<DeviceRecord>();

    /**
     * The preference key under which the stored list's JSON is written, inside the store named by
     * cacheName.
     */
    private static final java.lang.String storageKey =  StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 35) ;
    private static final java.lang.String cacheName =  StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{}) ;


    //////////////////////////////////////////////////
    //////////////// GETTERS
    //////////////////////////////////////////////////
    public ArrayList<DeviceRecord> getYearlyItems() {
        // buildRanking returns a new list, but it holds the same record objects, so the rate and
        // delta it sets stay on this store's records.
        return this.buildRanking(this.yearlyItems) ;
    }
    public ArrayList<DeviceRecord> getStoredItems() {
        // If storage holds nothing or fails to parse, the list stays empty and the load is tried
        // again on the next call.
        if(storedItems.isEmpty()) {
            storedItems.addAll(this.loadFromStorage()) ;
        }

        return this.buildRanking(this.storedItems) ;
    }
    public ArrayList<DeviceRecord> getMonthlyItems() {
        return this.buildRanking(this.monthlyItems) ;
    }
    public ArrayList<DeviceRecord> getWeeklyItems() {
        return this.buildRanking(this.weeklyItems) ;
    }
    public ArrayList<DeviceRecord> getAllTimeItems() {
        return this.buildRanking(this.allTimeItems) ;
    }

    /**
     * In buildRanking a locked record adds this value to the total instead of its own limit; until
     * it is set, that value is 0.
     */
    public void setTotalCount(int count) {
        this.totalCount = count ;
    }


    //////////////////////////////////////////////////
    //////////////// PUBLIC
    //////////////////////////////////////////////////
    public void addEntry(java.lang.String moduleId, int modulePriority) {
        AppLogger.logInfo( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{})  + moduleId + StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{} ) +modulePriority ) ;

        // updateExisting returns true only when no record carries the id, so a record is appended
        // only then. For example, addEntry("a",5) appends a/5; a later addEntry("a",7) changes its
        // limit to 7 and appends nothing.
        if(this.updateExisting(this.yearlyItems, moduleId, modulePriority)) {
            DeviceRecord record = new DeviceRecord(moduleId, modulePriority) ;
            this.yearlyItems.add(record) ;
        }
        if(this.updateExisting(this.monthlyItems, moduleId, modulePriority)) {
            DeviceRecord record = new DeviceRecord(moduleId, modulePriority) ;
            this.monthlyItems.add(record) ;
        }
        if(this.updateExisting(this.weeklyItems, moduleId, modulePriority)) {
            DeviceRecord record = new DeviceRecord(moduleId, modulePriority) ;
            this.weeklyItems.add(record) ;
        }
        // Load before merging. saveToStorage replaces the whole stored value, so skipping the load
        // would drop modules that were persisted earlier.
        if(storedItems.isEmpty()) {
            storedItems.addAll(this.loadFromStorage()) ;
        }
        if(this.updateExisting(this.storedItems, moduleId, modulePriority)) {
            DeviceRecord record = new DeviceRecord(moduleId, modulePriority) ;
            this.storedItems.add(record) ;
        }
        if(this.updateExisting(this.allTimeItems, moduleId, modulePriority)) {
            DeviceRecord record = new DeviceRecord(moduleId, modulePriority) ;
            this.allTimeItems.add(record) ;
        }
        if(this.updateExisting(this.recentItems, moduleId, modulePriority)) {
            DeviceRecord record = new DeviceRecord(moduleId, modulePriority) ;
            this.recentItems.add(record) ;
        }



        // Only storedItems is saved; every other list lives in memory only.
        this.saveToStorage(this.storedItems);
    }

    public void resetAll(){
        this.resetItems(monthlyItems) ;
        this.resetItems(weeklyItems) ;
        this.resetItems(yearlyItems) ;
        this.resetItems(allTimeItems) ;
        this.resetItems(recentItems) ;
        this.resetItems(storedItems) ;
    }
    private void resetItems(ArrayList<DeviceRecord> items) {
        for(int i = 0; i < items.size(); i++) {
            DeviceRecord item = items.get(i) ;
            item.reset() ;
        }
    }

    //////////////////////////////////////////////////
    //////////////// INTERNAL
    //////////////////////////////////////////////////
    private ArrayList<DeviceRecord> loadFromStorage() {

        // Declared outside the try, so a failure part way through the keys still returns the
        // records read before it.
        ArrayList<DeviceRecord> items = new ArrayList<DeviceRecord>();
        try
        {
            SharedPrefsWrapper prefs = ConfigManager.getStore(cacheName) ;
            java.lang.String rItemsJson = null;
            if( prefs != null) {

                rItemsJson = prefs.getString(storageKey, null);
            }
            AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 35)  + rItemsJson ) ;


            // A missing store, a missing key or an empty string each yield an empty list.
            if(TextUtils.isEmpty( rItemsJson )) {
                return items ;
            }

            // Expects module ids as keys and integer limits as values. For example, {"a":5,"b":2}
            // gives records a/5 and b/2, in the order JSONObject iterates its keys.
            JSONObject rItems = new JSONObject( rItemsJson );
            Iterator<java.lang.String> keys = rItems.keys();

            while( keys.hasNext() ) {
                java.lang.String key = (java.lang.String)keys.next();

                // adding DeviceRecord
                items.add(new DeviceRecord(key, rItems.getInt(key) )) ;

            }
        }
        catch( Exception e )
        {
            AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 35, new byte[]{})  + e.toString() ) ;


        }
        return items ;
    }
    private void saveToStorage(ArrayList<DeviceRecord> items) {
        try
        {
            AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 35, new byte[]{})  + items ) ;

            // Each label maps to its limit; if a label appears twice, the later put wins.
            JSONObject cacheObject = new JSONObject();
            Iterator<DeviceRecord> rItemsIterator = items.iterator();

            while( rItemsIterator.hasNext() ) {
                DeviceRecord rItem = rItemsIterator.next() ;
                AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 35)  + rItem.getLabel() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 35 ) + rItem.getLimit() ) ;

                cacheObject.put( rItem.getLabel(), rItem.getLimit() );
            }
            // An empty list writes nothing, so the previously stored value is kept.
            if(!items.isEmpty()) {
                AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{} )  + cacheObject.toString() ) ;
                ConfigManager.getStore(cacheName).putString(storageKey, cacheObject.toString() );
            }
        }

        catch( Exception e )
        {
            AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 35, new byte[]{})  + e.toString() ) ;

        }
    }
    private boolean updateExisting(ArrayList<DeviceRecord> rankedItems, java.lang.String moduleId, int modulePriority) {

        // Linear scan comparing labels with equals; the first match gets the new limit.
        for(DeviceRecord rItem : rankedItems) {
            if(rItem.getLabel().equals(moduleId)) {
                rItem.setLimit(modulePriority);
                return false ;
            }
        }
        return true ;
    }
    private ArrayList<DeviceRecord> buildRanking(ArrayList<DeviceRecord> items){
        ArrayList<DeviceRecord> itemsCorrected = new ArrayList<DeviceRecord>();

        AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{}) + items  ) ;
        itemsCorrected.clear();
        for(int i = 0; i < items.size(); i++) {
            DeviceRecord item = items.get(i) ;

            // Records with a limit of zero or less are left out of the ranking and of both totals.
            if(item.getLimit() > 0) {
                AppLogger.logWarning( ModuleRankingStore.LOG_TAG ,  StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{})+ item.toString() ) ;

                itemsCorrected.add(item) ;
            }
        }
        double totalCountFound = 0;
        double rateTotal = 0;
        for(int i = 0; i < itemsCorrected.size(); i++) {
            DeviceRecord item = itemsCorrected.get(i) ;

            AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 35 ) + item.toString() ) ;

            // Example: record a with limit 4 and count 2, record b locked with count 3, and
            // totalCount 10. This gives totalCountFound 14 and rateTotal 5.
            totalCountFound += item.isLocked() ? this.totalCount : item.getLimit() ;
            rateTotal += item.getCount() ;
        }

        for(int i = 0; i < itemsCorrected.size(); i++) {
            DeviceRecord item = itemsCorrected.get(i) ;

            AppLogger.logWarning( ModuleRankingStore.LOG_TAG ,  StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 35 ) + item.toString() ) ;

            // Every kept record receives the same two totals, which is why they are summed in a
            // full pass before this loop.
            item.setRate(totalCountFound);
            item.setDelta(rateTotal) ;
        }

        // The order comes from DeviceRecord's natural ordering, applied after the totals are set.
        Collections.sort(itemsCorrected);

        AppLogger.logWarning( ModuleRankingStore.LOG_TAG ,  StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 35, new byte[]{} )   + items.toString() ) ;
        AppLogger.logWarning( ModuleRankingStore.LOG_TAG , StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 35, new byte[]{} )  + itemsCorrected.toString() ) ;

        // If no record has a positive limit, the result is an empty list and no record is changed.
        return itemsCorrected ;
    }
}
