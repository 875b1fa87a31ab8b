package zenvaTor.slGlobOnline.platformLockLo;

import renleRio.adStartup.scopeBitwise.WorkItem;

/** Holds the work that an {@link ExecuteTask} runs. */
class EntityHolder {

    WorkItem worker;
}
