/*
 * Wraps the host activity's support FragmentManager to swap fragments inside R.id.main_container.
 * Every fragment is tagged with its class name, so each class can be found by tag.
 * addFragmentToStack also names its back stack entry with that tag, which lets replaceFragment pop
 * back to it. mFragmentTransaction is shared state and is given a fresh transaction before each
 * method commits, since a transaction can be committed only once.
 */
package fentavio.order.tech.orderlagao.managers;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.activities.BaseBottomBarActivity;

public class FragmentController {

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private BaseBottomBarActivity mMain;

    public FragmentManager getmFragmentManager() {
        return mFragmentManager;
    }

    public void setmFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    public FragmentController(BaseBottomBarActivity pContext) {
        mMain = pContext;

        // This transaction is replaced before any method commits, since each method begins its
        // own.
        mFragmentTransaction = mMain.getSupportFragmentManager().beginTransaction();
        mFragmentManager = mMain.getSupportFragmentManager();
    }

    public void addFragment(Fragment fragment) {
        mFragmentManager.beginTransaction()
                .add(R.id.main_container, fragment,
                        fragment.getClass().getName())
                .commit();
    }

    /**
     * Back stack entries are named by the fragment's tag, so popBackStackImmediate(tag) in
     * replaceFragment finds entries created here.
     */
    public void addFragmentToStack(Fragment pNewFragment) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.main_container, pNewFragment, pNewFragment.getClass().getName());
        mFragmentTransaction.addToBackStack(pNewFragment.getClass().getName()).commit();
    }

    public void showFragmentDialog(DialogFragment pNewFragment) {
        // Every dialog uses the same tag, "dialog".
        pNewFragment.show(mFragmentManager, "dialog");
    }

    public void removeFragment(Fragment pFragment) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.remove(pFragment).commit();
        // popBackStack is asynchronous, so this pop runs after the method returns, not together
        // with the removal.
        mFragmentManager.popBackStack();

    }

    public void removeFragment(String pTag) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // pTag is expected to be a class name, because that is the tag every add method here uses.
        mFragmentTransaction.remove(mFragmentManager.findFragmentByTag(pTag)).commit();
        mFragmentManager.popBackStack();
    }

    public void replaceFragment(Fragment pFragment) {
        String fragmentTag = pFragment.getClass().getName();
        this.mFragmentTransaction = this.mFragmentManager.beginTransaction();
        // With flags 0, this pops the entries above the named one and leaves it on top, returning
        // true if it exists. For example, with stack A, B, C and B's tag, only C is popped.
        boolean fragmentPopped = this.mFragmentManager.popBackStackImmediate(fragmentTag, 0);

        // Only replace when the fragment is neither on the back stack nor already shown
        if (!fragmentPopped){
            // If a fragment with this tag is already attached, nothing happens, so choosing the
            // current screen again does not recreate it.
            if(this.mFragmentManager.findFragmentByTag(fragmentTag) == null){
                this.mFragmentTransaction.replace(R.id.main_container, pFragment,fragmentTag).commit();
            }
        }
    }

    public void clearFragmetStack() {
        // popBackStack only queues a pop, so the count does not drop inside the loop and one pop
        // is queued for each entry.
        for (int i = 0; i < mFragmentManager.getBackStackEntryCount(); ++i) {
            mFragmentManager.popBackStack();
        }
    }

    /**
     * Counts back stack entries only; fragments added through addFragment or replaceFragment are
     * not included.
     */
    public int getTotalFragmentCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

}
