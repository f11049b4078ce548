/*
 * Supplies the PlanMaker command handler on top of the full-version specifics, adding an icon and
 * a small command switch.
 */
package garlera.applications.planmaker.commands;

import garlera.applications.allmakers.ActionBarHelper;
import garlera.applications.allmakers.full.AppSpecificsFull;
import garlera.applications.planmaker.PlanMakerIcons;

public final class PlanMakerCommands extends AppSpecificsFull {
	@Override
	public final int getIconResId() {
		return PlanMakerIcons.PM_ICON;
	}
	@Override
	public final int handleCommand(int cmd) {
		int status = 0;
		switch (cmd) {
		case 9:
            if (ActionBarHelper.pendingState != 0) {
                switch (ActionBarHelper.pendingState) {
                    case 1:
                        ActionBarHelper.commandHandler.sendCommand(3003);
                        break;
                }
                ActionBarHelper.pendingState = 0;
            }

            status = 1;
            break;
        case 0:
            status = 2;
            break;
        default:
		}
        return status;
	}

    @Override
    public final boolean isHelpAvailable() {
		return false;
	}
	/**
	 * Both delegations reach AppSpecificsFull, which returns 0 for any width.
	 */
	@Override
    public final int getDefaultValue(int width) {
		return super.getDefaultValue(width);
	}

    @Override
    public final int getDefaultFlag(int width) {
		return super.getDefaultFlag(width);
	}
}
