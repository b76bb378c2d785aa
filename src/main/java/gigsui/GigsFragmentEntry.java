package gigsui;

/** An entry point of the fragment component (app.di.FragmentComponentImpl implements it). */
public interface GigsFragmentEntry {
}
