/*
 * A fragment-scope object that holds two references, the application component and the
 * ViewModelComponent it was built with, and declares a long list of entry-point interfaces. It
 * defines no methods of its own, so the two fields are all it adds.
 */
package app.di;

import app.chatbot.ChatComponent;
import app.chatbot.ChatComponentBuilder;
import app.features.checklist.ChecklistFragmentEntryPoint;
import clicks.ClickComponent;
import contracts.ComponentRef;
import dialogs.DialogComponent;
import directed.DirectedOutletEntry;
import directed.NavigationLambda;
import flutterwave.FlutterwaveBankComponent;
import flutterwave.FlutterwaveComponent;
import flutterwave.FlutterwaveMobileComponent;
import app.features.gigs.BaseInjectableFragmentEntryPoint;
import app.features.gigs.BasePresenterFragmentEntryPoint;
import gigsui.GigsFragmentEntry;
import hobby.ContentSlot;
import hobby.HobbyCancelable;
import hobby.HobbyComponent;
import hobby.HobbyItemComponent;
import hobby.HobbyStateHolder;
import hobby.ResultValue;
import homescreen.HomeTabComponent;
import marker.ScopeMarker;
import app.profile.FragmentEntryPoint;
import notification.NotificationComponent;
import search.SearchOutletFragmentComponent;
import survey.SurveyEntry;
import task.TaskComponent;

public final class FragmentComponentImpl implements ChatComponent, ChatComponentBuilder, NotificationComponent, ChecklistFragmentEntryPoint, SearchOutletFragmentComponent, DirectedOutletEntry, NavigationLambda, ClickComponent, DialogComponent, ContentSlot, HobbyComponent, HobbyItemComponent, HobbyCancelable, HobbyStateHolder, ResultValue, SurveyEntry, BasePresenterFragmentEntryPoint, BaseInjectableFragmentEntryPoint, GigsFragmentEntry, TaskComponent, HomeTabComponent, FlutterwaveComponent, FlutterwaveBankComponent, FlutterwaveMobileComponent, FragmentEntryPoint, ComponentRef, ScopeMarker {
    /**
     * The same ApplicationComponentImpl instance that backs the parent scopes; only the reference
     * is stored.
     */
    public final ApplicationComponentImpl component;
    /**
     * The activity-level scope above this one. Through its own component field it reaches an
     * application component too, which is the same object only if the caller passes matching
     * instances.
     */
    public final ViewModelComponent viewModelRegistry;

    public FragmentComponentImpl(ApplicationComponentImpl component, ViewModelComponent viewModelRegistry) {
        this.component = component;
        this.viewModelRegistry = viewModelRegistry;
    }
}
