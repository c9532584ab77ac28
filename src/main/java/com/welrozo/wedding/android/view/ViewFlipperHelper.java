/*
 * Keeps a navigation stack of ViewBase screens on top of an Android ViewFlipper. Each child View
 * is tagged with its owning ViewBase, so the flipper's current child can be mapped back to it.
 * addView must come before show, because show only switches to a view already among the flipper's
 * children. show then closes the outgoing view, links it as the previous child, pushes the new one
 * onto the history and flips to it. onClickBackButton pops the history and redisplays the entry
 * beneath; once nothing is left, it tears every view down. Most methods swallow any exception, so
 * a failure silently stops at that step.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.utility.RecycleUtils;

import java.util.Stack;

public class ViewFlipperHelper 
{
	private ViewFlipper viewFlipper = null;
	private View mainView = null;
	protected Activity activity_main = null;
	
	/**
	 * Exposed through getViewHistory. show pushes onto it, removeView deletes the first matching
	 * entry, and onClickBackButton pops it.
	 */
	protected Stack<ViewBase> viewHistory = new Stack<ViewBase>();
	
	public ViewFlipperHelper(ViewFlipper flipperView,Activity mainActivity)
	{
		viewFlipper = flipperView;
		activity_main = mainActivity;
		
		// No transition until show picks one for each call.
		viewFlipper.setInAnimation(null); // 트랜지션
		viewFlipper.setOutAnimation(null);// 트랜지션
	}
	
	public Stack<ViewBase> getViewHistory()
	{
		return viewHistory;
	}
	
	public View GetMainView()
	{
		return mainView;
	}
	
	public void addView(ViewBase view)
	{
		try
		{
			// The tag is how getCurrentView, show, removeAllView and reflesh recover the ViewBase
			// from a raw child; untagged children are skipped by them.
			view.GetView().setTag(view);
			view.onAddView();
			viewFlipper.addView( view.GetView());
			
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Compares by View identity, and returns false if the lookup throws.
	 */
	public boolean hasView(ViewBase view)
	{
		boolean hasview = false;
		try
		{
			for(int i = 0; i < viewFlipper.getChildCount(); i++)
			{
				View v = viewFlipper.getChildAt( i );
				
				if(v == view.GetView() )
					return true;
				
			}
		}
		catch(Exception e)
		{
			
		}
		return hasview;
	}
	
	/**
	 * Stack.remove(Object) drops only the first occurrence, so further copies of the view stay in
	 * the history.
	 */
	public void removeView(ViewBase view)
	{
		try
		{
			view.setPreviousChild(null);
			view.onRemoveView();
			viewFlipper.removeView( view.GetView() );
			getViewHistory().remove( view );
		}
		catch(Exception e)
		{
			
		}
	}
	
	public ViewBase getCurrentView()
	{
		try
		{
			View v = viewFlipper.getCurrentView();
			if(v != null)
			{
				Object obj = v.getTag();
				
				if(obj != null)
				{
					return (ViewBase) obj;
				}
			}
		}
		catch(Exception e)
		{
			
		}
		return null;
	}
	
	/**
	 * in_out 0 uses the push-left pair and 1 the push-right pair. Any other value, such as the -1
	 * passed from the cafe list, shows without animation. A view that was never added is not
	 * displayed, and nothing is pushed for it.
	 */
	public void show(ViewBase view, int in_out)
	{
		try
		{
			if(in_out == 0)
			{
				viewFlipper.setInAnimation( AnimationUtils.loadAnimation(activity_main, R.anim.push_left_in));
				viewFlipper.setOutAnimation( AnimationUtils.loadAnimation(activity_main, R.anim.push_left_out));
			}
			else if(in_out == 1)
			{
				viewFlipper.setInAnimation(AnimationUtils.loadAnimation(activity_main, R.anim.push_right_in));
				viewFlipper.setOutAnimation( AnimationUtils.loadAnimation(activity_main, R.anim.push_right_out));
			}
			else
			{
				viewFlipper.setInAnimation(null);
				viewFlipper.setOutAnimation(null);
			}
			
			for(int i = 0; i < viewFlipper.getChildCount(); i++)
			{
				View v = viewFlipper.getChildAt( i );
				if(v == view.GetView() )
				{
					View current = viewFlipper.getCurrentView();
					
					// Re-showing the already displayed view keeps its previous-child link and does
					// not close it.
					if((view != getCurrentView()))
					{
						view.setPreviousChild(null);
						if(current != null)
						{
							Object obj = current.getTag();
							if(obj != null)
							{
								ViewBase pre = (ViewBase) obj;
								pre.onCloseView();
								
								view.setPreviousChild(pre);
							}
						}
					}
					
					view.isback = false;
					// Pushed unless it is already on top of history; it may still appear several
					// times further down.
					if(getViewHistory().isEmpty() || getViewHistory().peek() != view)
						getViewHistory().push( view );
					// A forward show always initialises with false; only onClickBackButton passes
					// the stored isback flag.
					view.onInitView( false );
					viewFlipper.setDisplayedChild(i);
					return ;
				}
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Walks from the last child down, because removeView detaches children and would shift the
	 * indices of any that are not yet visited. Only view type 0 is removed unless removeAll is
	 * true.
	 */
	public void removeAllView(boolean removeAll)
	{
		try
		{
			viewFlipper.setInAnimation(null); // 트랜지션
			
			for(int i = viewFlipper.getChildCount()-1; i > -1 ; i--)
			{
				View v = viewFlipper.getChildAt(i);
				Object obj = v.getTag();
				if(obj != null)
				{
					ViewBase rv = (ViewBase)obj;
					if(rv.GetViewType() == 0 || removeAll)
					{
						
						removeView(rv);
						
						RecycleUtils.recursiveRecycle( v );
					}
				}
			}
		}
		catch(Exception e)
		{
			
		}

	}
	
	/**
	 * Returns true when an earlier view was redisplayed. Trace with history [A, B] and B shown:
	 * pop B, A remains on top, B closes, A is shown, true. With history [A]: pop A, the stack is
	 * empty, A closes, then every view is removed and recycled, false. Popping an empty history
	 * throws, which also ends in teardown.
	 */
	public boolean onClickBackButton()
	{
		boolean isClear = false;
		try
		{
			View v = viewFlipper.getCurrentView();
			View dv = null;
			
			if(v != null)
			{
				Object obj = v.getTag();
				
				if(obj != null)
				{
					ViewBase current = (ViewBase) obj;
					
					//현재 리스트 삭제
					ViewBase pre = getViewHistory().pop();
					
					/* 현재뷰의 decorview */
					dv =  pre.ownerActivity.getWindow().getDecorView();
					
					if(getViewHistory().size() ==0)
					{
						pre.onCloseView();
					}
					else
					{
						// Read without popping, so the next back press pops this entry.
						pre = getViewHistory().get( getViewHistory().size()-1 );
						
						current.onCloseView();
						
						
						
						/* 이전 view visible */
						for(int i = 0; i < viewFlipper.getChildCount(); i++)
						{
							View prev = viewFlipper.getChildAt( i );
							if(prev == pre.GetView())
							{
								
								pre.onInitView( pre.isback );
								viewFlipper.setDisplayedChild( i );
								
								current.setPreviousChild( null );
								isClear = true;
								break;
							}
						}
						
					}
					
				}
			}
			
			// Also reached when the entry beneath is no longer a flipper child.
			if(isClear==false)
			{
				removeAllView( true );
				/* view 해제*/
			
				if(dv != null )
					RecycleUtils.recursiveRecycle( dv );
				
				System.gc();
			}
				
		}
		catch(Exception e)
		{
		}
		return isClear;
		
	}
	
	/**
	 * Forwards the update to every tagged child, last to first.
	 */
	public void reflesh(String type, CommContentsData data)
	{
		try
		{
			for(int i = viewFlipper.getChildCount()-1; i > -1 ; i--)
			{
				View v = viewFlipper.getChildAt(i);
				Object obj = v.getTag();
				
				if(obj != null)
				{
					ViewBase rv = (ViewBase)obj;
					
					rv.reflesh(type, data);
				}
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Only the history is reset; the flipper's children stay attached.
	 */
	public void clearHistory()
	{
		try
		{
			getViewHistory().clear(); // histroy는 초기화 한다.
		}
		catch(Exception e)
		{
			
		}
	}
}
