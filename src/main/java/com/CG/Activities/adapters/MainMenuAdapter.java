/*
 * Backs a list of MyActivity.MainMenuItem entries, each drawn by a MainMenuView cell that bind
 * fills from its item. The subclass MainMenuAdapter_ sets the @RootContext field and then calls
 * initAdapter, so listing is an empty list rather than null before any other call. updateElements
 * later replaces the list wholesale and refreshes the view.
 */
package com.CG.Activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.CG.Activities.MyActivity;
import com.CG.Activities.views.MainMenuView;
import com.CG.Activities.views.MainMenuView_;
import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.weltebex.android.helpers.ThreadPreconditions;

import java.util.ArrayList;
import java.util.List;

@EBean
public class MainMenuAdapter extends BaseAdapter {
	
	private List<MyActivity.MainMenuItem> listing;
	
	@RootContext
	Context context;
	
	@AfterInject
	void initAdapter(){
		listing = new ArrayList<MyActivity.MainMenuItem>();
	}

	public void updateElements(List<MyActivity.MainMenuItem> newElements){
		ThreadPreconditions.checkOnMainThread();
		if(newElements != null){
			// The list is kept by reference, so the caller's later edits show up at the next
			// refresh; null becomes an empty list.
			listing = newElements;
		}else{
			listing = new ArrayList<MyActivity.MainMenuItem>();
		}
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return listing.size();
	}

	@Override
	public MyActivity.MainMenuItem getItem(int i) {
		return listing.get(i);
	}

	@Override
	public long getItemId(int i) {
		return listing.get(i).hashCode();
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		MainMenuView cellView;
		if(view == null){
			cellView = MainMenuView_.build(context);
		}else{
			cellView = (MainMenuView) view;
		}
		
		cellView.bind(getItem(i));
		
		return cellView;
	}
}
