/*
 * Defines a fixed catalogue of four point packs of type m1: 1000, 5000, 10000 and 50000. Each
 * pack's price string equals its point count, and its sku is self_ followed by that amount.
 * getStoreItems builds a list from the four factory methods in that order, and getStoreItem
 * searches it by sku.
 */
package com.welrozo.wedding.android.store;

import java.util.ArrayList;

public class StoreItems {
	
	public static StoreItem getStoreItems1(){
		StoreItem storeItem = new StoreItem();
		storeItem.setITEM_TYPE("m1");
		storeItem.setPrice("1000");
		storeItem.setSku("self_1000");
		storeItem.setPoint(1000);
		return storeItem;
	}
	
	public static StoreItem getStoreItems2(){
		StoreItem storeItem = new StoreItem();
		storeItem.setITEM_TYPE("m1");
		storeItem.setPrice("5000");
		storeItem.setSku("self_5000");
		storeItem.setPoint(5000);
		return storeItem;
	}
	
	public static StoreItem getStoreItems3(){
		StoreItem storeItem = new StoreItem();
		storeItem.setITEM_TYPE("m1");
		storeItem.setPrice("10000");
		storeItem.setSku("self_10000");
		storeItem.setPoint(10000);
		return storeItem;
	}
	
	public static StoreItem getStoreItems4(){
		StoreItem storeItem = new StoreItem();
		storeItem.setITEM_TYPE("m1");
		storeItem.setPrice("50000");
		storeItem.setSku("self_50000");
		storeItem.setPoint(50000);
		return storeItem;
	}
	
	/**
	 * Each call creates new StoreItem objects, so changes a caller makes to returned items do not
	 * carry over to later calls.
	 */
	public static ArrayList<StoreItem> getStoreItems(){
		ArrayList<StoreItem> items = new ArrayList<StoreItem>();
		items.add(getStoreItems1());
		items.add(getStoreItems2());
		items.add(getStoreItems3());
		items.add(getStoreItems4());
		return items;
	}
	
	/**
	 * Linear search over a freshly built list that returns null when no sku matches, e.g.
	 * self_2000. sku must be non-null because equals is called on it.
	 */
	public static StoreItem getStoreItem(String sku){
		for(StoreItem item : getStoreItems()){
			if(sku.equals(item.getSku())){
				return item;
			}
		}
		return null;
	}
}
