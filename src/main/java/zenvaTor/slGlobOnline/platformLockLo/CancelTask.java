package zenvaTor.slGlobOnline.platformLockLo;

class CancelTask implements Runnable {

    final plOpCompatible compatible;
    final int position;

    CancelTask(plOpCompatible compatible, int position) {

        this.compatible = compatible;
        this.position = position;

    }

    @Override
    public void run() {

        compatible.listener.cancel(position);

    }

}
