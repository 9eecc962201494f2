/*
 * Tells the Moxy library how to create and attach this activity's one presenter.
 * getPresenterFields returns a single field descriptor. Its providePresenter asks the activity's
 * own factory method for the instance, and bind stores that instance in the activity's presenter
 * property.
 */
package com.welrovik.instagrids.screens.giant.presentation.view;

import com.welrovik.instagrids.screens.giant.presentation.presenter.GiantSquarePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GiantSquareActivity$$PresentersBinder
  extends moxy.PresenterBinder<GiantSquareActivity>
{
  public List<PresenterField<? super GiantSquareActivity>> getPresenterFields()
  {
    ArrayList<PresenterField<? super GiantSquareActivity>> presenters = new ArrayList<PresenterField<? super GiantSquareActivity>>(1);
    presenters.add(
      new GiantSquareActivity$$PresentersBinder.PresenterBinder());
    // The list has exactly one entry because the activity declares one injected presenter.
    return presenters;
  }

  public class PresenterBinder
    extends PresenterField<GiantSquareActivity>
  {
    public PresenterBinder()
    {
      super("presenter", null, GiantSquarePresenter.class);
    }

    public MvpPresenter<?> providePresenter(GiantSquareActivity target)
    {
      GiantSquareActivity giantSquareActivity = target;
      return giantSquareActivity.providePresenter();
    }

    public void bind(GiantSquareActivity target,
    MvpPresenter presenter)
    {
      GiantSquareActivity giantSquareActivity = target;
      // The cast throws ClassCastException if Moxy passes a presenter of any other type.
      giantSquareActivity.presenter = (GiantSquarePresenter)presenter;
    }
  }
}
