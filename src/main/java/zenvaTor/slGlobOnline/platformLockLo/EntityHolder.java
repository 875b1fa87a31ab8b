package zenvaTor.slGlobOnline.platformLockLo;

import renleRio.adStartup.scopeBitwise.Callback2;

/** Holds the work that an {@link ExecuteTask} runs. */
class EntityHolder {

    Callback2 worker;
}
