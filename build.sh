#!/bin/sh -e
mvn -q dependency:resolve
mkdir -p target/res/values target/test-classes
# R.java is the one list of the ids: pin each resource to its id.
awk 'BEGIN { print "<resources>" } /static final class/ { t = $5 }
  /static int/ { sub(";", "", $6); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/brirerix/digital_network_mobile_app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -F target/app.ap_
# Maven leaves this AAR off the class path; Robolectric needs its classes.
unzip -o -q -d target ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
unzip -o -q -d target/test-classes target/classes.jar
mvn test
