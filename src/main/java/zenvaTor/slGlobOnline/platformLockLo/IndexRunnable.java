package zenvaTor.slGlobOnline.platformLockLo;

class IndexRunnable implements Runnable {

    final int index;

    IndexRunnable(int i) {
        index = i;
    }

    @Override
    public void run() {

        nestedOverloadPlac.handleField(index);

    }

}
