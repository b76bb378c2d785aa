package hobby;

/** An entry point of the fragment component (app.di.FragmentComponentImpl implements it). */
public interface HobbyItemComponent {
}
