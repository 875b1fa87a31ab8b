package zenvaTor.slGlobOnline.platformLockLo;

class SensorDataTask implements Runnable {

    final plOpCompatible compatible;
    final int[] intValues;
    final float[] firstFloats;
    final float[] secondFloats;

    SensorDataTask(plOpCompatible compatible, 
                              int[] intValues, float[] firstFloats, float[] secondFloats) {

        this.compatible = compatible;
        this.intValues = intValues;
        this.firstFloats = firstFloats;
        this.secondFloats = secondFloats;

    }

    @Override
    public void run() {

        compatible.listener.deliver(intValues, firstFloats, secondFloats);

    }

}
